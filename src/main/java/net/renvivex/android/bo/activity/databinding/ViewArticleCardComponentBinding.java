/*
 * Holds typed references to the views of an inflated article card layout: an image, section and
 * title text views, and a card container, all under a ConstraintLayout root. Both inflate
 * overloads funnel into bind, which looks up each child by id and either builds the binding or
 * throws naming the first id it could not find.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewArticleCardComponentBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView articleImage;

    @NonNull
    public final AppCompatTextView articleSection;

    @NonNull
    public final AppCompatTextView articleTitle;

    @NonNull
    public final CardView cardView;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so every instance comes from bind, which calls it only once all four children have
     * been found.
     */
    private ViewArticleCardComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView articleImage, @NonNull AppCompatTextView articleSection,
            @NonNull AppCompatTextView articleTitle, @NonNull CardView cardView) {
        this.rootView = rootView;
        this.articleImage = articleImage;
        this.articleSection = articleSection;
        this.articleTitle = articleTitle;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewArticleCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container and stays
        // detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewArticleCardComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching, so bind receives the new root instead of parent;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_article_card_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewArticleCardComponentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first missing view: if
        // article_section is absent, title and card view are never searched and the message names
        // article_section.
        missingId: {
            id = R.id.article_image;
            AppCompatImageView articleImage = ViewBindings.findChildViewById(rootView, id);
            if (articleImage == null) {
                break missingId;
            }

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

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            return new ViewArticleCardComponentBinding((ConstraintLayout) rootView, articleImage,
                    articleSection, articleTitle, cardView);
        }
        // Turns the numeric id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
