/*
 * Binds the progressbar layout, whose root is one ProgressBar exposed as progressBar. bind rejects
 * a null view and casts it, so getRoot() and progressBar are the same object.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;

public final class ProgressbarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * The same ProgressBar as rootView, not a child view.
   */
  @NonNull
  public final ProgressBar progressBar;

  private ProgressbarBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns the ProgressBar itself. A requested attach then uses
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarBinding bind(@NonNull View rootView) {
    // Stops null here, because the cast below would let null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is not a ProgressBar.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new ProgressbarBinding((ProgressBar) rootView, progressBar);
  }
}
