/*
 * Binds the item_video_hero_component layout, whose whole content is one VideoHeroComponent acting
 * as root. bind rejects null and casts the root once for each field, so getRoot() and
 * videoHeroComponent return the same view.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.vod.VideoHeroComponent;

public final class ItemVideoHeroComponentBinding implements ViewBinding {
  @NonNull
  private final VideoHeroComponent rootView;

  /**
   * Points at the root view itself, not at a child of it.
   */
  @NonNull
  public final VideoHeroComponent videoHeroComponent;

  private ItemVideoHeroComponentBinding(@NonNull VideoHeroComponent rootView,
      @NonNull VideoHeroComponent videoHeroComponent) {
    this.rootView = rootView;
    this.videoHeroComponent = videoHeroComponent;
  }

  @Override
  @NonNull
  public VideoHeroComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHeroComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHeroComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the hero component instead of parent. Attaching is done
    // separately and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_video_hero_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHeroComponentBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass both casts and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the layout's root is not a VideoHeroComponent.
    VideoHeroComponent videoHeroComponent = (VideoHeroComponent) rootView;

    return new ItemVideoHeroComponentBinding((VideoHeroComponent) rootView, videoHeroComponent);
  }
}
