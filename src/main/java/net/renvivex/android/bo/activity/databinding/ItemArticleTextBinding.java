/*
 * Wraps an inflated item_article_text layout whose root is itself the text view, so one
 * AppCompatTextView is returned by getRoot() and also exposed as bodyText. Both inflate overloads
 * end in bind, and bind can also be called directly on a view inflated elsewhere.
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

public final class ItemArticleTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView bodyText;

  private ItemArticleTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView bodyText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_text, parent, false);
    // The inflater never attaches the view, so it is added here instead; passing true requires a
    // non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be an AppCompatTextView; any other root type fails this cast with a
    // ClassCastException.
    AppCompatTextView bodyText = (AppCompatTextView)rootView;

    return new ItemArticleTextBinding((AppCompatTextView) rootView, bodyText);
  }
}
