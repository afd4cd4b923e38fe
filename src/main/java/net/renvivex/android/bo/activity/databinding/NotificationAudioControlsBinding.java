/*
 * Binds the notification_audio_controls layout: a LinearLayout root holding four ImageViews named
 * aaIcon, pauseButton, playButton and stopButton. bind looks them up in that order and throws a
 * NullPointerException naming the first absent ID. When all four are present, it builds a binding
 * in which audioControls and the root are one object.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class NotificationAudioControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aaIcon;

  /**
   * Holds the root LinearLayout again, not a child; bind passes the same cast view for this field
   * and rootView.
   */
  @NonNull
  public final LinearLayout audioControls;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView stopButton;

  private NotificationAudioControlsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aaIcon, @NonNull LinearLayout audioControls,
      @NonNull ImageView pauseButton, @NonNull ImageView playButton, @NonNull ImageView stopButton) {
    this.rootView = rootView;
    this.aaIcon = aaIcon;
    this.audioControls = audioControls;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.stopButton = stopButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAudioControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAudioControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the return value is this layout's root. Attaching is a
    // separate addView call that requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_audio_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAudioControlsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id holds the ID being searched, so a break carries it to the message. With only stopButton
    // missing, three lookups pass and the message names stopButton.
    missingId: {
      id = R.id.aaIcon;
      ImageView aaIcon = ViewBindings.findChildViewById(rootView, id);
      if (aaIcon == null) {
        break missingId;
      }

      // Runs after aaIcon is found and before the other buttons are looked up. So a root that is
      // not a LinearLayout throws a ClassCastException only if aaIcon exists.
      LinearLayout audioControls = (LinearLayout) rootView;

      id = R.id.pauseButton;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.stopButton;
      ImageView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      // Reached once all four image views are found. The root is passed both as rootView and as
      // audioControls.
      return new NotificationAudioControlsBinding((LinearLayout) rootView, aaIcon, audioControls,
          pauseButton, playButton, stopButton);
    }
    // Resolves the saved ID to its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
