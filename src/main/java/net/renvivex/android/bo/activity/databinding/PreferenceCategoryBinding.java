/*
 * Binds the preference_category layout, whose root is a single AppCompatTextView exposed as title.
 * bind only guards against null and casts, so title and getRoot() are the same text view.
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

public final class PreferenceCategoryBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The root text view itself; bind passes one cast view for both fields.
   */
  @NonNull
  public final AppCompatTextView title;

  private PreferenceCategoryBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the text view itself is returned. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.preference_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCategoryBinding bind(@NonNull View rootView) {
    // Rejects null up front, since casting null succeeds and would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws a ClassCastException here.
    AppCompatTextView title = (AppCompatTextView) rootView;

    return new PreferenceCategoryBinding((AppCompatTextView) rootView, title);
  }
}
