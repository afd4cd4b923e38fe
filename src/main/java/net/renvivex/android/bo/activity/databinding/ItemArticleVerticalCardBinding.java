/*
 * Wraps an inflated item_article_vertical_card layout whose root view is the
 * ArticleVerticalCardComponent itself. That single view is exposed twice, as getRoot() and as
 * articleVerticalCardComponent. Both inflate overloads pass their new view to bind, which callers
 * can also use directly on a view that already exists.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.ArticleVerticalCardComponent;

public final class ItemArticleVerticalCardBinding implements ViewBinding {
  @NonNull
  private final ArticleVerticalCardComponent rootView;

  @NonNull
  public final ArticleVerticalCardComponent articleVerticalCardComponent;

  private ItemArticleVerticalCardBinding(@NonNull ArticleVerticalCardComponent rootView,
      @NonNull ArticleVerticalCardComponent articleVerticalCardComponent) {
    this.rootView = rootView;
    this.articleVerticalCardComponent = articleVerticalCardComponent;
  }

  @Override
  @NonNull
  public ArticleVerticalCardComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleVerticalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleVerticalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the next step, so it happens once and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_article_vertical_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleVerticalCardBinding bind(@NonNull View rootView) {
    // The check runs despite the annotation, so a null view fails here with the message "rootView"
    // rather than producing a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the component; a root of a different type
    // throws a ClassCastException here.
    ArticleVerticalCardComponent articleVerticalCardComponent = (ArticleVerticalCardComponent)rootView;

    return new ItemArticleVerticalCardBinding((ArticleVerticalCardComponent) rootView,
        articleVerticalCardComponent);
  }
}
