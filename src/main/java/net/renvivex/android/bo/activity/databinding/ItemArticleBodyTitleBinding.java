/*
 * Wraps the item_article_body_title layout, whose root is a single AppCompatTextView exposed both
 * as getRoot() and as bodyTitle. inflate builds it and passes it to bind, which rejects null and
 * casts without any id lookup.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;

/**
 * View binding class for the layout R.layout.item_article_body_title
 *
 */
public final class ItemArticleBodyTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same text view as rootView, so text set through either field shows in the same view.
   */
  @NonNull
  public final AppCompatTextView bodyTitle;

  private ItemArticleBodyTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView bodyTitle) {
    this.rootView = rootView;
    this.bodyTitle = bodyTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBodyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBodyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the text view itself; it is added to the
    // parent below only when asked.
    View root = inflater.inflate(R.layout.item_article_body_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBodyTitleBinding bind(@NonNull View rootView) {
    // The casts below accept null, so this check is what stops a null root from yielding a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AppCompatTextView.
    AppCompatTextView bodyTitle = (AppCompatTextView) rootView;

    return new ItemArticleBodyTitleBinding((AppCompatTextView) rootView, bodyTitle);
  }
}
