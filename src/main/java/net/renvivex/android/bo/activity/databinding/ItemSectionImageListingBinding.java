/*
 * Binds the image listing row: a ConstraintLayout root with divider images, a vertical divider
 * layout, a kicker text in its own ConstraintLayout, an image component in a FrameLayout, and
 * title and description texts. Its field set and lookup ids match the horizontal listing binding,
 * but it inflates its own layout resource. Both inflate overloads route into bind. bind requires
 * all nine children and reports the first one it cannot find.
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
public final class ItemSectionImageListingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the view passed to bind, cast to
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

  private ItemSectionImageListingBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSectionImageListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionImageListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params. The explicit
    // addView below runs only for attachToParent true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_image_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionImageListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Order decides which id is reported. For example, if the first six children exist but
      // txt_description does not, the block is left with id equal to R.id.txt_description, and
      // txt_title and vertical_divider are never searched.
      id = R.id.bottom_divider;
      AppCompatImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.image_component;
      // The assignment supplies the type. A view with this id of another class triggers a
      // ClassCastException here rather than the missing-view message.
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

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout, or this
      // cast throws a ClassCastException.
      return new ItemSectionImageListingBinding((ConstraintLayout) rootView, bottomDivider,
          imageComponent, imageLayout, kicker, kickerLayout, topDivider, txtDescription, txtTitle,
          verticalDivider);
    }
    // getResourceName turns the id held at the break into a readable resource name. That name is
    // thrown in a NullPointerException, so a mismatch between layout and binding fails at bind
    // time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
