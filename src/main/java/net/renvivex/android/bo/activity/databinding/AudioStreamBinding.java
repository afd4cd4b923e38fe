/*
 * Gives typed access to the views of the audio_stream layout: a background image, a play image, a
 * stop image and the root container. Both inflate overloads build the layout and hand it to bind.
 * bind looks up every child once and either returns a complete binding or throws, naming the first
 * child it could not find. A view that is already inflated can go straight to bind, and the
 * instance keeps nothing but these final references.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class AudioStreamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioStreamBackground;

  @NonNull
  public final ImageView audioStreamPlay;

  @NonNull
  public final ImageView audioStreamStop;

  @NonNull
  public final RelativeLayout audioStreamView;

  private AudioStreamBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioStreamBackground, @NonNull ImageView audioStreamPlay,
      @NonNull ImageView audioStreamStop, @NonNull RelativeLayout audioStreamView) {
    this.rootView = rootView;
    this.audioStreamBackground = audioStreamBackground;
    this.audioStreamPlay = audioStreamPlay;
    this.audioStreamStop = audioStreamStop;
    this.audioStreamView = audioStreamView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it. Attaching is left to
    // the next step, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.audio_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioStreamBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing.
    // If only audioStreamStop is absent, the first two lookups succeed and the message names
    // audioStreamStop.
    missingId: {
      id = R.id.audioStreamBackground;
      ImageView audioStreamBackground = ViewBindings.findChildViewById(rootView, id);
      if (audioStreamBackground == null) {
        break missingId;
      }

      id = R.id.audioStreamPlay;
      ImageView audioStreamPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioStreamPlay == null) {
        break missingId;
      }

      id = R.id.audioStreamStop;
      ImageView audioStreamStop = ViewBindings.findChildViewById(rootView, id);
      if (audioStreamStop == null) {
        break missingId;
      }

      // This field is taken from the root itself rather than looked up, so it and rootView are the
      // same object. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout audioStreamView = (RelativeLayout) rootView;

      return new AudioStreamBinding((RelativeLayout) rootView, audioStreamBackground, audioStreamPlay,
          audioStreamStop, audioStreamView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
