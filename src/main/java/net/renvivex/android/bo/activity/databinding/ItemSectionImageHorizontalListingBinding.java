/*
 * Binds the image listing row used in horizontal lists. The ConstraintLayout root holds top and
 * bottom divider images, a vertical divider layout, a kicker text inside its own ConstraintLayout,
 * an image component inside a FrameLayout, and title and description texts. Both inflate overloads
 * call bind, which finds all nine children by id in a fixed order. It builds the binding only when
 * each is present and otherwise throws naming the first missing id.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption;

/**
 * A ViewBinding implementation
 */
public final class ItemSectionImageHorizontalListingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomDivider;

  @NonNull
  public final ImageComponentWithoutCaption imageComponent;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final AppCompatTextView kicker;

  @NonNull
  public final ConstraintLayout kickerLayout;

  @NonNull
  public final AppCompatImageView topDivider;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final ConstraintLayout verticalDivider;

  private ItemSectionImageHorizontalListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomDivider,
      @NonNull ImageComponentWithoutCaption imageComponent, @NonNull FrameLayout imageLayout,
      @NonNull AppCompatTextView kicker, @NonNull ConstraintLayout kickerLayout,
      @NonNull AppCompatImageView topDivider, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtTitle, @NonNull ConstraintLayout verticalDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.imageComponent = imageComponent;
    this.imageLayout = imageLayout;
    this.kicker = kicker;
    this.kickerLayout = kickerLayout;
    this.topDivider = topDivider;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionImageHorizontalListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionImageHorizontalListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, since attachToRoot is false. Attaching
    // happens below when requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_image_horizontal_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionImageHorizontalListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, with bottom_divider,
      // image_component and image_layout present but kicker absent, id ends as R.id.kicker and
      // only that id is reported.
      id = R.id.bottom_divider;
      AppCompatImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.image_component;
      // The result is typed by this assignment. If a view with this id exists but is not an
      // ImageComponentWithoutCaption, a ClassCastException is thrown here instead of the
      // missing-view error.
      ImageComponentWithoutCaption imageComponent = ViewBindings.findChildViewById(rootView, id);
      if (imageComponent == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.kicker;
      AppCompatTextView kicker = ViewBindings.findChildViewById(rootView, id);
      if (kicker == null) {
        break missingId;
      }

      id = R.id.kicker_layout;
      ConstraintLayout kickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (kickerLayout == null) {
        break missingId;
      }

      id = R.id.top_divider;
      AppCompatImageView topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.txt_description;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      ConstraintLayout verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // All nine children are non-null at this point. The root cast throws a ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemSectionImageHorizontalListingBinding((ConstraintLayout) rootView, bottomDivider,
          imageComponent, imageLayout, kicker, kickerLayout, topDivider, txtDescription, txtTitle,
          verticalDivider);
    }
    // Converts the id left by the block into its readable resource name and throws a
    // NullPointerException with it. Nothing was dereferenced; the exception type just signals the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
