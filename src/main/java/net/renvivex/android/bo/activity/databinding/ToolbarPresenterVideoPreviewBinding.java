/*
 * Holds the confirm and retry buttons of the toolbar_presenter_video_preview layout. inflate
 * builds the layout and sends its root to bind, which finds both buttons and wraps them with the
 * root. If either is missing, bind throws naming whichever is missing first.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.renvivex.android.bo.activity.R;

public final class ToolbarPresenterVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton retryButton;

  private ToolbarPresenterVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When inflate was called with attachToParent true, this root already has a parent and must
    // not be added again.
    return rootView;
  }

  @NonNull
  public static ToolbarPresenterVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPresenterVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means bind gets the layout root rather than the
    // parent the inflater would return with true.
    View root = inflater.inflate(R.layout.toolbar_presenter_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPresenterVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // confirm_button is checked before retry_button, so when both are missing the message names
      // confirm_button.
      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to hold.
      return new ToolbarPresenterVideoPreviewBinding((ConstraintLayout) rootView, confirmButton,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
