/*
 * Wraps item_disclaimer, whose root view is the ArticleDisclaimerComponent itself, so getRoot()
 * and articleDisclaimerComponent return the same object. No child lookup is needed: bind only
 * checks for null and casts. Both inflate overloads pass their new view to bind.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.ArticleDisclaimerComponent;

public final class ItemDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ArticleDisclaimerComponent rootView;

  @NonNull
  public final ArticleDisclaimerComponent articleDisclaimerComponent;

  private ItemDisclaimerBinding(@NonNull ArticleDisclaimerComponent rootView,
      @NonNull ArticleDisclaimerComponent articleDisclaimerComponent) {
    this.rootView = rootView;
    this.articleDisclaimerComponent = articleDisclaimerComponent;
  }

  @Override
  @NonNull
  public ArticleDisclaimerComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; that is done explicitly below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisclaimerBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of yielding a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException; this binding has no
    // missing-ID message.
    ArticleDisclaimerComponent articleDisclaimerComponent = (ArticleDisclaimerComponent)rootView;

    return new ItemDisclaimerBinding((ArticleDisclaimerComponent) rootView,
        articleDisclaimerComponent);
  }
}
