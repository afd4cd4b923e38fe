/*
 * Binds the article hero layout, whose ConstraintLayout root holds four custom component views
 * from the ui.components package plus an image view, exposing each as a typed field. Callers
 * obtain a binding through either inflate overload or by passing an existing view to bind, which
 * performs all lookups. Every field is required: one missing child makes bind throw, so a layout
 * variant that omits any of them cannot be bound by this class.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.ArticleHeadComponent;
import net.renvivex.android.bo.activity.ui.components.ImageComponent;
import net.renvivex.android.bo.activity.ui.components.KickerComponent;
import net.renvivex.android.bo.activity.ui.components.LocationComponent;

public final class ViewArticleHeroComponentBinding implements ViewBinding {
    @NonNull
    public final ArticleHeadComponent articleComponent;

    @NonNull
    public final AppCompatImageView breakingNewsIcon;

    @NonNull
    public final ImageComponent imageComponent;

    @NonNull
    public final KickerComponent kickerComponent;

    @NonNull
    public final LocationComponent locationComponent;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reached only from bind after all five lookups succeed, so no field is ever null.
     */
    private ViewArticleHeroComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ArticleHeadComponent articleComponent,
            @NonNull AppCompatImageView breakingNewsIcon,
            @NonNull ImageComponent imageComponent, @NonNull KickerComponent kickerComponent,
            @NonNull LocationComponent locationComponent) {
        this.rootView = rootView;
        this.articleComponent = articleComponent;
        this.breakingNewsIcon = breakingNewsIcon;
        this.imageComponent = imageComponent;
        this.kickerComponent = kickerComponent;
        this.locationComponent = locationComponent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewArticleHeroComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment; the caller adds getRoot() to a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewArticleHeroComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the hero root itself; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.view_article_hero_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewArticleHeroComponentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and id is updated before each, so a break leaves id on the
        // first absent child; for example, if image_component is missing, kicker and location are
        // never searched and the message names image_component.
        missingId: {
            id = R.id.article_component;
            ArticleHeadComponent articleComponent = ViewBindings.findChildViewById(rootView, id);
            if (articleComponent == null) {
                break missingId;
            }

            id = R.id.breaking_news_icon;
            AppCompatImageView breakingNewsIcon = ViewBindings.findChildViewById(rootView, id);
            if (breakingNewsIcon == null) {
                break missingId;
            }

            id = R.id.image_component;
            ImageComponent imageComponent = ViewBindings.findChildViewById(rootView, id);
            if (imageComponent == null) {
                break missingId;
            }

            id = R.id.kicker_component;
            KickerComponent kickerComponent = ViewBindings.findChildViewById(rootView, id);
            if (kickerComponent == null) {
                break missingId;
            }

            id = R.id.location_component;
            LocationComponent locationComponent = ViewBindings.findChildViewById(rootView, id);
            if (locationComponent == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes last, after every child has been found.
            return new ViewArticleHeroComponentBinding((ConstraintLayout) rootView,
                    articleComponent, breakingNewsIcon, imageComponent, kickerComponent,
                    locationComponent);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
