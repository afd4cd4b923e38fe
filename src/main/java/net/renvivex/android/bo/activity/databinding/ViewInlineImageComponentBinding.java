/*
 * Gives typed, non-null access to the views of the view_inline_image_component layout: an image, a
 * count text, a caption, a divider, a play button, a CoordinatorLayout and the ConstraintLayout
 * root. It looks up the same ids as the image component binding, but reads them from a separate
 * layout. Callers inflate through either overload or call bind on an existing tree. bind builds
 * the object only once all six children resolve.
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

public final class ViewInlineImageComponentBinding implements ViewBinding {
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

  private ViewInlineImageComponentBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewInlineImageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form uses no parent, so the root is not attached and gets no layout
    // params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInlineImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout params, and
    // attaching happens in the addView below. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_inline_image_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception leaves the root already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ViewInlineImageComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go in a fixed order and each one sets id first. For example, if only
    // video_play_button is absent, the first five succeed and id holds R.id.video_play_button at
    // the break.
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

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown here.
      return new ViewInlineImageComponentBinding((ConstraintLayout) rootView, articleImage,
          articleImageCount, articleImageLayout, imageCaption, imageDivider, videoPlayButton);
    }
    // Reached only by a break. The resource name of id makes the exception say which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
