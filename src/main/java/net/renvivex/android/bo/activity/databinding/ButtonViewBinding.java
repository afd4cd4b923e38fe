/*
 * Wraps a layout whose root is itself a Button, so the binding holds only that root. inflate
 * builds button_view, optionally adds it to the parent, and passes it to bind, which checks for
 * null and casts.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;

public final class ButtonViewBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ButtonViewBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonViewBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged and be stored, so it is rejected here with
    // the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ButtonViewBinding((Button) rootView);
  }
}
