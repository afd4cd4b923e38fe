/*
 * Holds the views of the toolbar_read_mode layout: the min_read and percentage text views, a
 * ContentLoadingProgressBar, and the text_dec_button and text_inc_button buttons. inflate builds
 * the layout and hands its root to bind. bind resolves the five children in a fixed order and
 * builds the binding only when all are present.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.renvivex.android.bo.activity.R;

public final class ToolbarReadModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView minRead;

  @NonNull
  public final AppCompatTextView percentage;

  @NonNull
  public final ContentLoadingProgressBar readProgressBar;

  @NonNull
  public final MaterialButton textDecButton;

  @NonNull
  public final MaterialButton textIncButton;

  private ToolbarReadModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView minRead, @NonNull AppCompatTextView percentage,
      @NonNull ContentLoadingProgressBar readProgressBar, @NonNull MaterialButton textDecButton,
      @NonNull MaterialButton textIncButton) {
    this.rootView = rootView;
    this.minRead = minRead;
    this.percentage = percentage;
    this.readProgressBar = readProgressBar;
    this.textDecButton = textDecButton;
    this.textIncButton = textIncButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarReadModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarReadModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. It is attached in the
    // next step if asked for.
    View root = inflater.inflate(R.layout.toolbar_read_mode, parent, false);
    // A true attachToParent with a null parent throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarReadModeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id first, so a break carries the failing ID out of the block.
    // E.g. if min_read and percentage are found but read_progress_bar is not, the exception names
    // read_progress_bar and the two buttons are never looked up.
    missingId: {
      id = R.id.min_read;
      AppCompatTextView minRead = ViewBindings.findChildViewById(rootView, id);
      if (minRead == null) {
        break missingId;
      }

      id = R.id.percentage;
      AppCompatTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.read_progress_bar;
      ContentLoadingProgressBar readProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (readProgressBar == null) {
        break missingId;
      }

      id = R.id.text_dec_button;
      MaterialButton textDecButton = ViewBindings.findChildViewById(rootView, id);
      if (textDecButton == null) {
        break missingId;
      }

      id = R.id.text_inc_button;
      MaterialButton textIncButton = ViewBindings.findChildViewById(rootView, id);
      if (textIncButton == null) {
        break missingId;
      }

      // All five children are known non-null here; the cast still requires a ConstraintLayout
      // root.
      return new ToolbarReadModeBinding((ConstraintLayout) rootView, minRead, percentage,
          readProgressBar, textDecButton, textIncButton);
    }
    // getResourceName gives a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
