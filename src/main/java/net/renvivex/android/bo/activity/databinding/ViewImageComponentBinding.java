/*
 * Gives typed, non-null access to six views of the view_image_component layout and to its
 * ConstraintLayout root. Both inflate overloads build the tree from that layout and pass it to
 * bind. bind also accepts a tree inflated some other way. bind resolves every child before the
 * private constructor runs, so an instance exists only when all six were found.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewImageComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView articleImage;

  @NonNull
  public final AppCompatTextView articleImageCount;

  @NonNull
  public final CoordinatorLayout articleImageLayout;

  @NonNull
  public final AppCompatTextView imageCaption;

  @NonNull
  public final View imageDivider;

  @NonNull
  public final AppCompatImageView videoPlayButton;

  private ViewImageComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView articleImage, @NonNull AppCompatTextView articleImageCount,
      @NonNull CoordinatorLayout articleImageLayout, @NonNull AppCompatTextView imageCaption,
      @NonNull View imageDivider, @NonNull AppCompatImageView videoPlayButton) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleImageCount = articleImageCount;
    this.articleImageLayout = articleImageLayout;
    this.imageCaption = imageCaption;
    this.imageDivider = imageDivider;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A given parent only supplies the root's layout
    // params, and addView below does the attaching, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.view_image_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent before bind checks its children, so a missing-view exception
    // leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ViewImageComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup stores its id before searching, so a break leaves id naming the failed view.
    // Checks run in this order, so if both article_image and image_caption are missing, only
    // article_image is reported.
    missingId: {
      id = R.id.article_image;
      AppCompatImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_image_count;
      AppCompatTextView articleImageCount = ViewBindings.findChildViewById(rootView, id);
      if (articleImageCount == null) {
        break missingId;
      }

      id = R.id.article_image_layout;
      CoordinatorLayout articleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleImageLayout == null) {
        break missingId;
      }

      id = R.id.image_caption;
      AppCompatTextView imageCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageCaption == null) {
        break missingId;
      }

      id = R.id.image_divider;
      View imageDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageDivider == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      AppCompatImageView videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, not the missing-view error.
      return new ViewImageComponentBinding((ConstraintLayout) rootView, articleImage,
          articleImageCount, articleImageLayout, imageCaption, imageDivider, videoPlayButton);
    }
    // Reached only by a break. The numeric id becomes its resource name, such as one ending in
    // id/image_caption, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
