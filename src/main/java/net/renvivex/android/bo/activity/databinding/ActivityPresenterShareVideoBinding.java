/*
 * Binds the activity_presenter_share_video layout to typed fields for its title, ready message,
 * preview container and the record-new, save and share buttons. inflate creates the view tree and
 * passes the root to bind, which looks up each child by ID and throws naming the first one it
 * cannot find. The presenterVideoProcessing field is not looked up: it is the root itself, so it
 * and getRoot return the same ConstraintLayout.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.renvivex.android.bo.activity.R;

public final class ActivityPresenterShareVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView congratulationsTitle;

  /**
   * Same object as rootView, so changes made through it apply to the layout's root.
   */
  @NonNull
  public final ConstraintLayout presenterVideoProcessing;

  @NonNull
  public final MaterialButton recordNewVideoButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final FrameLayout videoPreviewContainer;

  @NonNull
  public final AppCompatTextView videoReadyMessage;

  /**
   * Private, so instances come only from bind, after every looked-up child has been found.
   */
  private ActivityPresenterShareVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView congratulationsTitle,
      @NonNull ConstraintLayout presenterVideoProcessing,
      @NonNull MaterialButton recordNewVideoButton, @NonNull MaterialButton saveButton,
      @NonNull MaterialButton shareButton, @NonNull FrameLayout videoPreviewContainer,
      @NonNull AppCompatTextView videoReadyMessage) {
    this.rootView = rootView;
    this.congratulationsTitle = congratulationsTitle;
    this.presenterVideoProcessing = presenterVideoProcessing;
    this.recordNewVideoButton = recordNewVideoButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.videoPreviewContainer = videoPreviewContainer;
    this.videoReadyMessage = videoReadyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresenterShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresenterShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to the parent afterwards only when asked, so the result always
    // wraps this layout's root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_presenter_share_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresenterShareVideoBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control breaks out to the exception below, with id still naming the view
    // that was missing.
    missingId: {
      id = R.id.congratulations_title;
      AppCompatTextView congratulationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsTitle == null) {
        break missingId;
      }

      // No lookup here: the root view itself is this field, so the cast alone supplies it. A root
      // that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout presenterVideoProcessing = (ConstraintLayout) rootView;

      id = R.id.record_new_video_button;
      MaterialButton recordNewVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (recordNewVideoButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.video_preview_container;
      FrameLayout videoPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewContainer == null) {
        break missingId;
      }

      id = R.id.video_ready_message;
      AppCompatTextView videoReadyMessage = ViewBindings.findChildViewById(rootView, id);
      if (videoReadyMessage == null) {
        break missingId;
      }

      return new ActivityPresenterShareVideoBinding((ConstraintLayout) rootView,
          congratulationsTitle, presenterVideoProcessing, recordNewVideoButton, saveButton,
          shareButton, videoPreviewContainer, videoReadyMessage);
    }
    // Converts, for example, the save_button ID into its full resource name so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
