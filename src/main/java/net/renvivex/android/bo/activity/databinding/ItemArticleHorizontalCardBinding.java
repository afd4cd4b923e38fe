/*
 * Wraps the item_article_horizontal_card layout, whose root is an ArticleCardComponent, exposed
 * both as getRoot() and as articleHorizontalCardComponent. inflate builds the view and passes it
 * to bind, which rejects null and casts; there are no child lookups, so this binding has no
 * missing-id error.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.ArticleCardComponent;

/**
 * View binding class for the layout R.layout.item_article_horizontal_card
 *
 */
public final class ItemArticleHorizontalCardBinding implements ViewBinding {
  @NonNull
  private final ArticleCardComponent rootView;

  /**
   * The same object as rootView; the ArticleCardComponent type is shared with other card layouts,
   * and only the layout file differs.
   */
  @NonNull
  public final ArticleCardComponent articleHorizontalCardComponent;

  private ItemArticleHorizontalCardBinding(@NonNull ArticleCardComponent rootView,
      @NonNull ArticleCardComponent articleHorizontalCardComponent) {
    this.rootView = rootView;
    this.articleHorizontalCardComponent = articleHorizontalCardComponent;
  }

  @Override
  @NonNull
  public ArticleCardComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHorizontalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleHorizontalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached through the inflater, so the returned view is the card root and not the parent;
    // a requested attach happens via addView.
    View root = inflater.inflate(R.layout.item_article_horizontal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleHorizontalCardBinding bind(@NonNull View rootView) {
    // The casts below accept null, so without this check a null root would produce a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not an ArticleCardComponent.
    ArticleCardComponent articleHorizontalCardComponent = (ArticleCardComponent) rootView;

    return new ItemArticleHorizontalCardBinding((ArticleCardComponent) rootView,
        articleHorizontalCardComponent);
  }
}
