/*
 * Binds the item_video_slider_component layout, a single VideoSliderComponent that is both root
 * and only exposed view. Either inflate overload hands the inflated view to bind. bind refuses
 * null and casts it, so the binding's two references always point to one object.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.vod.VideoSliderComponent;

public final class ItemVideoSliderComponentBinding implements ViewBinding {
  @NonNull
  private final VideoSliderComponent rootView;

  /**
   * Identical to rootView, because bind passes the same cast view for both arguments.
   */
  @NonNull
  public final VideoSliderComponent videoSliderComponent;

  private ItemVideoSliderComponentBinding(@NonNull VideoSliderComponent rootView,
      @NonNull VideoSliderComponent videoSliderComponent) {
    this.rootView = rootView;
    this.videoSliderComponent = videoSliderComponent;
  }

  @Override
  @NonNull
  public VideoSliderComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSliderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSliderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the slider component itself. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_video_slider_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSliderComponentBinding bind(@NonNull View rootView) {
    // Stops a null view here, since a cast of null would not throw and would leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only validation of the layout, and a root of another class throws a
    // ClassCastException.
    VideoSliderComponent videoSliderComponent = (VideoSliderComponent) rootView;

    return new ItemVideoSliderComponentBinding((VideoSliderComponent) rootView, videoSliderComponent);
  }
}
