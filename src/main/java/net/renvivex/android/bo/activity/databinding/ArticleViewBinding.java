/*
 * Binds a layout whose root is a RelativeLayout, exposing it both as the root and as
 * articleFullView. inflate builds the view and calls bind. bind makes no child lookup; it checks
 * for null and casts, so both fields refer to the same object.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;

public final class ArticleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout articleFullView;

  private ArticleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleFullView) {
    this.rootView = rootView;
    this.articleFullView = articleFullView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and end up in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout articleFullView = (RelativeLayout) rootView;

    return new ArticleViewBinding((RelativeLayout) rootView, articleFullView);
  }
}
