/*
 * Maps the item_saved_article layout onto eight typed fields: an image area, a divider, an inner
 * card layout, a card, a thumbnail, section and title texts, and a video play button, all under a
 * ConstraintLayout root. inflate builds the hierarchy and hands the root to bind, and direct bind
 * calls share that same validation step. bind resolves every child in a fixed order. It either
 * returns a holder with all fields set or throws naming the first missing id.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

/**
 * A view binding class for the layout item {@code R.layout.item_saved_article}
 */
public final class ItemSavedArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CoordinatorLayout child; bind checks only that it is present, not what it contains.
   */
  @NonNull
  public final CoordinatorLayout articleImageLayout;

  @NonNull
  public final AppCompatImageView bottomDivider;

  /**
   * An inner ConstraintLayout found by id, separate from the root ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final AppCompatTextView txtSection;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatImageView videoPlayButton;

  private ItemSavedArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout articleImageLayout, @NonNull AppCompatImageView bottomDivider,
      @NonNull ConstraintLayout cardLayout, @NonNull CardView cardView,
      @NonNull AppCompatImageView imgThumb, @NonNull AppCompatTextView txtSection,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatImageView videoPlayButton) {
    this.rootView = rootView;
    this.articleImageLayout = articleImageLayout;
    this.bottomDivider = bottomDivider;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.imgThumb = imgThumb;
    this.txtSection = txtSection;
    this.txtTitle = txtTitle;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the XML do not become layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. With true, the inflater
    // would return the parent, which bind could not treat as this layout's root.
    View root = inflater.inflate(R.layout.item_saved_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups cover all descendants, so a nested view is found even if it sits inside card_view
      // or article_image_layout.
      CoordinatorLayout articleImageLayout = ViewBindings.findChildViewById(rootView, R.id.article_image_layout);
      if (articleImageLayout == null) {
        id = R.id.article_image_layout;
        break missingId;
      }
      AppCompatImageView bottomDivider = ViewBindings.findChildViewById(rootView, R.id.bottom_divider);
      if (bottomDivider == null) {
        id = R.id.bottom_divider;
        break missingId;
      }
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, R.id.card_layout);
      if (cardLayout == null) {
        id = R.id.card_layout;
        break missingId;
      }
      // Order matters only for the error message. For example, with card_view and txt_title both
      // absent, the exception names card_view because its check comes first.
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, R.id.img_thumb);
      if (imgThumb == null) {
        id = R.id.img_thumb;
        break missingId;
      }
      AppCompatTextView txtSection = ViewBindings.findChildViewById(rootView, R.id.txt_section);
      if (txtSection == null) {
        id = R.id.txt_section;
        break missingId;
      }
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        id = R.id.txt_title;
        break missingId;
      }
      AppCompatImageView videoPlayButton = ViewBindings.findChildViewById(rootView, R.id.video_play_button);
      if (videoPlayButton == null) {
        id = R.id.video_play_button;
        break missingId;
      }
      // Reached only when all eight lookups have succeeded; the cast then requires the root to be
      // a ConstraintLayout.
      return new ItemSavedArticleBinding((ConstraintLayout) rootView, articleImageLayout,
          bottomDivider, cardLayout, cardView, imgThumb, txtSection, txtTitle, videoPlayButton);
    }
    // id is definitely set here, because the only way out of the block without returning is one of
    // the breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
