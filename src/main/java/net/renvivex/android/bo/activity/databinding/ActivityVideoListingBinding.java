/*
 * Binds the video listing screen: a CoordinatorLayout root holding a toolbar and a RecyclerView
 * for the videos. The inflate overloads inflate the layout, optionally add it to a parent, then
 * call bind. bind finds the toolbar first and the recycler view second, and throws naming
 * whichever is missing first.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ActivityVideoListingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView videosRecyclerview;

  private ActivityVideoListingBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull RecyclerView videosRecyclerview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videosRecyclerview = videosRecyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_listing, parent, false);
    // Adding happens before bind, so if bind then throws, the root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it pointing at the view not found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videos_recyclerview;
      RecyclerView videosRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videosRecyclerview == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other type throws
      // ClassCastException.
      return new ActivityVideoListingBinding((CoordinatorLayout) rootView, toolbar,
          videosRecyclerview);
    }
    // The exception carries the full resource name. For example, it ends in id/videos_recyclerview
    // when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
