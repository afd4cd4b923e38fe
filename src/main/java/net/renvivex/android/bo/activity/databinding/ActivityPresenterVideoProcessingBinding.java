/*
 * Wraps the activity_presenter_video_processing layout, whose only bound view is its root
 * FrameLayout. Unlike the other bindings, bind does no ID lookups, so it cannot fail for a missing
 * child; it only rejects a null root and casts it.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;

public final class ActivityPresenterVideoProcessingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityPresenterVideoProcessingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresenterVideoProcessingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresenterVideoProcessingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_presenter_video_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresenterVideoProcessingBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this guard a null root would be stored in both
    // non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so container and getRoot return the same FrameLayout. A
    // root of another type throws ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityPresenterVideoProcessingBinding((FrameLayout) rootView, container);
  }
}
