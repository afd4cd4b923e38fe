/*
 * Gives typed access to the toolbar and to the fragment container that hosts navigation in the
 * activity_presenter_video_preview layout. bind finds both children by ID beneath the root, in
 * that order, and throws with the resource name of the first missing one. Otherwise it wraps them
 * together with the root cast to CoordinatorLayout.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ActivityPresenterVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView presenterVideoPreviewNavHostFragment;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPresenterVideoPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView presenterVideoPreviewNavHostFragment,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.presenterVideoPreviewNavHostFragment = presenterVideoPreviewNavHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresenterVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresenterVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand when requested; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_presenter_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresenterVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share this exit; id is set before each one so the error names the view that was
    // not found.
    missingId: {
      id = R.id.presenter_video_preview_nav_host_fragment;
      FragmentContainerView presenterVideoPreviewNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (presenterVideoPreviewNavHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here.
      return new ActivityPresenterVideoPreviewBinding((CoordinatorLayout) rootView,
          presenterVideoPreviewNavHostFragment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
