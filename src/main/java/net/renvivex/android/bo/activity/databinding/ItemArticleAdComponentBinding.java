/*
 * Wraps the item_article_ad_component layout, whose root is an ArticleAdComponent exposed through
 * two fields. inflate builds the view and passes it to bind, which rejects null and then casts,
 * with no child lookups and so no missing-view error path.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.ad.ArticleAdComponent;

/**
 * View binding class for the layout R.layout.item_article_ad_component
 *
 */
public final class ItemArticleAdComponentBinding implements ViewBinding {
  @NonNull
  private final ArticleAdComponent rootView;

  /**
   * The same object as rootView; the binding holds no other views.
   */
  @NonNull
  public final ArticleAdComponent articleAdComponent;

  private ItemArticleAdComponentBinding(@NonNull ArticleAdComponent rootView,
      @NonNull ArticleAdComponent articleAdComponent) {
    this.rootView = rootView;
    this.articleAdComponent = articleAdComponent;
  }

  @Override
  @NonNull
  public ArticleAdComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleAdComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleAdComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the ArticleAdComponent root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_article_ad_component, parent, false);
    if (attachToParent) {
      // Dereferences parent, so asking to attach with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleAdComponentBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through the casts, which accept null, and produce
    // an unusable binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an ArticleAdComponent.
    ArticleAdComponent articleAdComponent = (ArticleAdComponent) rootView;

    return new ItemArticleAdComponentBinding((ArticleAdComponent) rootView, articleAdComponent);
  }
}
