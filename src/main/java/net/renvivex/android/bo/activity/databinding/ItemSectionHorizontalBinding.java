/*
 * Binds the horizontal section card layout: a ConstraintLayout root whose CoordinatorLayout,
 * CardView, inner ConstraintLayout, thumbnail, play-button image and two texts are exposed as
 * final fields. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * all seven children by id in a fixed order and builds the binding only if every one is found;
 * otherwise it throws with the first missing id.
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
 * A ViewBinding implementation
 */
public final class ItemSectionHorizontalBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout articleImageLayout;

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

  private ItemSectionHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout articleImageLayout, @NonNull ConstraintLayout cardLayout,
      @NonNull CardView cardView, @NonNull AppCompatImageView imgThumb,
      @NonNull AppCompatTextView txtSection, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatImageView videoPlayButton) {
    this.rootView = rootView;
    this.articleImageLayout = articleImageLayout;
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
  public static ItemSectionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The view is added to
    // parent only when attachToParent is true, so that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // All seven children are required. For example, if article_image_layout and card_layout are
      // found but card_view is not, the block is left with id set to R.id.card_view, and later ids
      // are never looked up.
      id = R.id.article_image_layout;
      CoordinatorLayout articleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleImageLayout == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.txt_section;
      AppCompatTextView txtSection = ViewBindings.findChildViewById(rootView, id);
      if (txtSection == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      AppCompatImageView videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout;
      // that check comes only after every child was found.
      return new ItemSectionHorizontalBinding((ConstraintLayout) rootView, articleImageLayout,
          cardLayout, cardView, imgThumb, txtSection, txtTitle, videoPlayButton);
    }
    // getResourceName turns the numeric id into a resource name of the form package:type/entry for
    // the message. The failure is reported as a NullPointerException, so a layout missing a view
    // fails when the binding is created, not when a field is later used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
