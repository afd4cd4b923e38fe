/*
 * Binds the article head layout, a ConstraintLayout holding a subtitle and a title text view, into
 * an object with a typed field for each. Both inflate overloads end in bind, which resolves the
 * two children by id and throws if either is missing.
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

public final class ViewArticleHeadComponentBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView articleSubTitle;

    @NonNull
    public final AppCompatTextView articleTitle;

    @NonNull
    private final ConstraintLayout rootView;

    private ViewArticleHeadComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView articleSubTitle, @NonNull AppCompatTextView articleTitle) {
        this.rootView = rootView;
        this.articleSubTitle = articleSubTitle;
        this.articleTitle = articleTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewArticleHeadComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewArticleHeadComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters here; attaching happens separately so bind gets
        // the inflated root, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.view_article_head_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewArticleHeadComponentBinding bind(@NonNull View rootView) {
        int id;
        // The subtitle is looked up first, so when both children are missing the exception names
        // article_sub_title.
        missingId: {
            id = R.id.article_sub_title;
            AppCompatTextView articleSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleSubTitle == null) {
                break missingId;
            }

            id = R.id.article_title;
            AppCompatTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleTitle == null) {
                break missingId;
            }

            // The root is cast only after both children exist; a root that is not a
            // ConstraintLayout fails with ClassCastException.
            return new ViewArticleHeadComponentBinding((ConstraintLayout) rootView,
                    articleSubTitle, articleTitle);
        }
        // id still holds the value of the lookup that broke out, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
