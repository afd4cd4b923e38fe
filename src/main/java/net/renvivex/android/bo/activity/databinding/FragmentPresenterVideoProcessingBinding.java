/*
 * Binds the fragment_presenter_video_processing layout: two buttons, an icon and three text views,
 * plus the ConstraintLayout root, which is also exposed as the public presenterVideoProcessing
 * field. Both inflate overloads build the tree and hand it to bind. bind checks six child ids in a
 * fixed order and builds the binding only when every one is found. If one is absent, bind throws a
 * NullPointerException carrying that view's resource name, so a layout change that renames or
 * removes one of these ids fails at bind time rather than later in use.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.renvivex.android.bo.activity.R;

public final class FragmentPresenterVideoProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelSubmissionButton;

  /**
   * Points at the same view as rootView; bind takes it from the root argument rather than looking
   * it up by id.
   */
  @NonNull
  public final ConstraintLayout presenterVideoProcessing;

  @NonNull
  public final MaterialButton returnToNewsButton;

  @NonNull
  public final AppCompatTextView thankYouTitle;

  @NonNull
  public final AppCompatImageView videoIcon;

  @NonNull
  public final AppCompatTextView videoProcessingMessage;

  @NonNull
  public final AppCompatTextView videoProcessingProgress;

  /**
   * Private; it is called only from bind, after all six lookups have returned views.
   */
  private FragmentPresenterVideoProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelSubmissionButton,
      @NonNull ConstraintLayout presenterVideoProcessing,
      @NonNull MaterialButton returnToNewsButton, @NonNull AppCompatTextView thankYouTitle,
      @NonNull AppCompatImageView videoIcon, @NonNull AppCompatTextView videoProcessingMessage,
      @NonNull AppCompatTextView videoProcessingProgress) {
    this.rootView = rootView;
    this.cancelSubmissionButton = cancelSubmissionButton;
    this.presenterVideoProcessing = presenterVideoProcessing;
    this.returnToNewsButton = returnToNewsButton;
    this.thankYouTitle = thankYouTitle;
    this.videoIcon = videoIcon;
    this.videoProcessingMessage = videoProcessingMessage;
    this.videoProcessingProgress = videoProcessingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresenterVideoProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresenterVideoProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the optional addView below is what attaches
    // it.
    View root = inflater.inflate(R.layout.fragment_presenter_video_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresenterVideoProcessingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if cancel_submission_button and return_to_news_button are found but thank_you_title
    // is not, id holds R.id.thank_you_title when the break exits, and video_icon and the later ids
    // are never looked up.
    missingId: {
      id = R.id.cancel_submission_button;
      MaterialButton cancelSubmissionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubmissionButton == null) {
        break missingId;
      }

      // This cast runs after the first lookup succeeds, so a root of another type throws
      // ClassCastException here rather than at the constructor call.
      ConstraintLayout presenterVideoProcessing = (ConstraintLayout) rootView;

      id = R.id.return_to_news_button;
      MaterialButton returnToNewsButton = ViewBindings.findChildViewById(rootView, id);
      if (returnToNewsButton == null) {
        break missingId;
      }

      id = R.id.thank_you_title;
      AppCompatTextView thankYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTitle == null) {
        break missingId;
      }

      id = R.id.video_icon;
      AppCompatImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.video_processing_message;
      AppCompatTextView videoProcessingMessage = ViewBindings.findChildViewById(rootView, id);
      if (videoProcessingMessage == null) {
        break missingId;
      }

      id = R.id.video_processing_progress;
      AppCompatTextView videoProcessingProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProcessingProgress == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as
      // presenterVideoProcessing.
      return new FragmentPresenterVideoProcessingBinding((ConstraintLayout) rootView,
          cancelSubmissionButton, presenterVideoProcessing, returnToNewsButton, thankYouTitle,
          videoIcon, videoProcessingMessage, videoProcessingProgress);
    }
    // getResourceName gives the full resource name of the id left by the break, which is then
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
