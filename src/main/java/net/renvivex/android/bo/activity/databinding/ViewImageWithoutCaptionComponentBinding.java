/*
 * Gives typed, non-null access to five views of the view_image_without_caption_component layout,
 * plus the ConstraintLayout root; among the five are a CardView and a plain View named
 * gradiantCover. Unlike the captioned image binding, it looks up no caption, count or divider.
 * inflate builds the tree and hands it to bind, and bind constructs the object only after each of
 * the five lookups succeeds.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewImageWithoutCaptionComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView articleImage;

  @NonNull
  public final CoordinatorLayout articleImageLayout;

  @NonNull
  public final CardView cardView;

  /**
   * Typed only as View, so nothing beyond View methods is available without a cast.
   */
  @NonNull
  public final View gradiantCover;

  @NonNull
  public final AppCompatImageView videoPlayButton;

  private ViewImageWithoutCaptionComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView articleImage,
      @NonNull CoordinatorLayout articleImageLayout, @NonNull CardView cardView,
      @NonNull View gradiantCover, @NonNull AppCompatImageView videoPlayButton) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleImageLayout = articleImageLayout;
    this.cardView = cardView;
    this.gradiantCover = gradiantCover;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageWithoutCaptionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageWithoutCaptionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent, if any, only shapes the root's
    // layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_image_without_caption_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageWithoutCaptionComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so on a break it names the first missing view in this
    // order: article_image, article_image_layout, card_view, gradiant_cover, video_play_button.
    missingId: {
      id = R.id.article_image;
      AppCompatImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_image_layout;
      CoordinatorLayout articleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleImageLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gradiant_cover;
      View gradiantCover = ViewBindings.findChildViewById(rootView, id);
      if (gradiantCover == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      AppCompatImageView videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when every child
      // was found.
      return new ViewImageWithoutCaptionComponentBinding((ConstraintLayout) rootView, articleImage,
          articleImageLayout, cardView, gradiantCover, videoPlayButton);
    }
    // Converts the id to its resource name for the message, so a missing card view is reported by
    // a name ending in id/card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
