/*
 * Binds the activity_image_gallery layout to typed fields for its RecyclerView and Toolbar under a
 * CoordinatorLayout root. The inflate overloads create the view tree and hand it to bind, which
 * looks up each child in turn and builds the binding only when every child is found.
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

public final class ActivityImageGalleryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView imagesRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  private ActivityImageGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView imagesRecyclerview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imagesRecyclerview = imagesRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but left unattached; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a break leaves the labelled block, the
    // exception names the first view that was not found, e.g. the toolbar when the RecyclerView
    // was found but the toolbar was not.
    int id;
    missingId: {
      id = R.id.images_recyclerview;
      RecyclerView imagesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityImageGalleryBinding((CoordinatorLayout) rootView, imagesRecyclerview,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
