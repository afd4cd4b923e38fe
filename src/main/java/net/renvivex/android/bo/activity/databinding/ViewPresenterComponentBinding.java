/*
 * Binds view_presenter_component, whose root is a CoordinatorLayout rather than the
 * ConstraintLayout used by most component layouts here, to its two image views. Both inflate
 * overloads end in bind. bind requires presenter_banner_image and presenter_banner_image_button in
 * that order and throws with the first missing id's resource name.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewPresenterComponentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView presenterBannerImage;

  /**
   * Typed as an image view; bind fails with ClassCastException if the view with this id is of a
   * different class.
   */
  @NonNull
  public final AppCompatImageView presenterBannerImageButton;

  private ViewPresenterComponentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView presenterBannerImage,
      @NonNull AppCompatImageView presenterBannerImageButton) {
    this.rootView = rootView;
    this.presenterBannerImage = presenterBannerImage;
    this.presenterBannerImageButton = presenterBannerImageButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Typed CoordinatorLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ViewPresenterComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPresenterComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_presenter_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPresenterComponentBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to report its resource id.
    int id;
    missingId: {
      id = R.id.presenter_banner_image;
      AppCompatImageView presenterBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (presenterBannerImage == null) {
        break missingId;
      }

      id = R.id.presenter_banner_image_button;
      AppCompatImageView presenterBannerImageButton = ViewBindings.findChildViewById(rootView, id);
      if (presenterBannerImageButton == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout throws ClassCastException if bind is handed the root of
      // some other layout.
      return new ViewPresenterComponentBinding((CoordinatorLayout) rootView, presenterBannerImage,
          presenterBannerImageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, for example ending in
    // id/presenter_banner_image_button when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
