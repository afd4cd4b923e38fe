/*
 * Gives typed access to thirteen child views of the item_main_hero layout. These are an image
 * component, a section and a title text view, kicker and title ConstraintLayouts, and a set of
 * divider views. The dividers mix AppCompatImageView and ConstraintLayout types. inflate builds
 * the tree and hands it to bind, which checks each id in a fixed order. The binding is built only
 * when all thirteen are found. The first missing id aborts binding with a NullPointerException
 * that names it, so a partly bound object is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption;

public final class ItemMainHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomDivider;

  @NonNull
  public final ImageComponentWithoutCaption imageComponent;

  @NonNull
  public final ConstraintLayout kickerLayout;

  @NonNull
  public final AppCompatImageView midDivider;

  @NonNull
  public final AppCompatImageView midDivider2;

  @NonNull
  public final AppCompatImageView midDivider3;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView topDivider;

  @NonNull
  public final AppCompatTextView txtSection;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Unlike verticalDivider3, which is an AppCompatImageView, the first two vertical dividers are
   * bound as ConstraintLayout containers.
   */
  @NonNull
  public final ConstraintLayout verticalDivider;

  @NonNull
  public final ConstraintLayout verticalDivider2;

  @NonNull
  public final AppCompatImageView verticalDivider3;

  /**
   * Only bind supplies these views, in the same order as its lookups. Each argument has already
   * been checked for null.
   */
  private ItemMainHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomDivider,
      @NonNull ImageComponentWithoutCaption imageComponent,
      @NonNull ConstraintLayout kickerLayout, @NonNull AppCompatImageView midDivider,
      @NonNull AppCompatImageView midDivider2, @NonNull AppCompatImageView midDivider3,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatImageView topDivider,
      @NonNull AppCompatTextView txtSection, @NonNull AppCompatTextView txtTitle,
      @NonNull ConstraintLayout verticalDivider, @NonNull ConstraintLayout verticalDivider2,
      @NonNull AppCompatImageView verticalDivider3) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.imageComponent = imageComponent;
    this.kickerLayout = kickerLayout;
    this.midDivider = midDivider;
    this.midDivider2 = midDivider2;
    this.midDivider3 = midDivider3;
    this.titleLayout = titleLayout;
    this.topDivider = topDivider;
    this.txtSection = txtSection;
    this.txtTitle = txtTitle;
    this.verticalDivider = verticalDivider;
    this.verticalDivider2 = verticalDivider2;
    this.verticalDivider3 = verticalDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than parent. The later addView, done
    // only when attachToParent is true, needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_main_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHeroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The checks run in the order shown, which is alphabetical by id. For example, if both
      // top_divider and txt_title are absent, the message names top_divider, because its check
      // comes first and stops the rest.
      id = R.id.bottom_divider;
      AppCompatImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.image_component;
      // findChildViewById returns whatever view carries this id. If the layout's view class
      // differs from ImageComponentWithoutCaption, this assignment throws ClassCastException
      // rather than reporting a missing view.
      ImageComponentWithoutCaption imageComponent = ViewBindings.findChildViewById(rootView, id);
      if (imageComponent == null) {
        break missingId;
      }

      id = R.id.kicker_layout;
      ConstraintLayout kickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (kickerLayout == null) {
        break missingId;
      }

      id = R.id.mid_divider;
      AppCompatImageView midDivider = ViewBindings.findChildViewById(rootView, id);
      if (midDivider == null) {
        break missingId;
      }

      id = R.id.mid_divider_2;
      AppCompatImageView midDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (midDivider2 == null) {
        break missingId;
      }

      id = R.id.mid_divider_3;
      AppCompatImageView midDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (midDivider3 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_divider;
      AppCompatImageView topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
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

      id = R.id.vertical_divider;
      // Changing a divider's view type in the layout requires the matching field and local type
      // here to change with it. Otherwise bind fails on this assignment.
      ConstraintLayout verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.vertical_divider_2;
      ConstraintLayout verticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider2 == null) {
        break missingId;
      }

      id = R.id.vertical_divider_3;
      AppCompatImageView verticalDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider3 == null) {
        break missingId;
      }

      // This line runs only when all thirteen lookups succeeded. The root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ItemMainHeroBinding((ConstraintLayout) rootView, bottomDivider, imageComponent,
          kickerLayout, midDivider, midDivider2, midDivider3, titleLayout, topDivider, txtSection,
          txtTitle, verticalDivider, verticalDivider2, verticalDivider3);
    }
    // The last id assigned before the break is the one that failed. getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
