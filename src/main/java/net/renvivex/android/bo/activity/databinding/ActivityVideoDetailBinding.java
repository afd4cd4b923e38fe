/*
 * Binds the video detail screen: a FrameLayout root and the FragmentContainerView under id
 * video_nav_host_fragment. inflate feeds the inflated root to bind. bind looks up that one child
 * and throws if it is absent, so the field is never null.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView videoNavHostFragment;

  private ActivityVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView videoNavHostFragment) {
    this.rootView = rootView;
    this.videoNavHostFragment = videoNavHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup the block still sets id first, so a break leaves the error path the
      // id to name.
      id = R.id.video_nav_host_fragment;
      FragmentContainerView videoNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (videoNavHostFragment == null) {
        break missingId;
      }

      // A root other than a FrameLayout throws ClassCastException at this cast.
      return new ActivityVideoDetailBinding((FrameLayout) rootView, videoNavHostFragment);
    }
    // The message carries the full resource name of the container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
