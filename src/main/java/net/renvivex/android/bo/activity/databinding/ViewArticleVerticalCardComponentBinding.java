/*
 * Binds the vertical article card layout, a ConstraintLayout with section, title and updated-date
 * text views and an ImageComponentWithoutCaption, into typed fields. Either inflate overload
 * inflates the layout and passes the root to bind, which finds each child by id and builds the
 * binding or throws for the first missing one.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption;

public final class ViewArticleVerticalCardComponentBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView articleSection;

    @NonNull
    public final AppCompatTextView articleTitle;

    @NonNull
    public final ImageComponentWithoutCaption imageComponent;

    @NonNull
    public final AppCompatTextView updatedDate;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, after confirming all four children, so the fields are never null.
     */
    private ViewArticleVerticalCardComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView articleSection, @NonNull AppCompatTextView articleTitle,
            @NonNull ImageComponentWithoutCaption imageComponent,
            @NonNull AppCompatTextView updatedDate) {
        this.rootView = rootView;
        this.articleSection = articleSection;
        this.articleTitle = articleTitle;
        this.imageComponent = imageComponent;
        this.updatedDate = updatedDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewArticleVerticalCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no parent-derived layout parameters and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewArticleVerticalCardComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives this root, not parent; attaching is a separate
        // addView that needs a non-null parent.
        View root = inflater.inflate(R.layout.view_article_vertical_card_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewArticleVerticalCardComponentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so the code after the block knows which one failed:
        // with title present but image_component absent, updated_date is never searched and
        // image_component is reported.
        missingId: {
            id = R.id.article_section;
            AppCompatTextView articleSection = ViewBindings.findChildViewById(rootView, id);
            if (articleSection == null) {
                break missingId;
            }

            id = R.id.article_title;
            AppCompatTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleTitle == null) {
                break missingId;
            }

            id = R.id.image_component;
            ImageComponentWithoutCaption imageComponent = ViewBindings.findChildViewById(rootView, id);
            if (imageComponent == null) {
                break missingId;
            }

            id = R.id.updated_date;
            AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
            if (updatedDate == null) {
                break missingId;
            }

            // Casting the root happens after all lookups, so a non-ConstraintLayout root fails
            // with ClassCastException, not the missing-view message.
            return new ViewArticleVerticalCardComponentBinding((ConstraintLayout) rootView,
                    articleSection, articleTitle, imageComponent, updatedDate);
        }
        // Resolves the failing id to its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
