/*
 * Binds the view_hero2_component layout and exposes eighteen views found below its
 * ConstraintLayout root. These are five text views for titles, sections and a kicker, two
 * ImageComponentWithoutCaption views with two FrameLayouts, a KickerComponent, a RecyclerView,
 * dividers and three inner ConstraintLayouts. inflate creates the layout detached or attached as
 * asked and hands it to bind, which looks up every view by ID in a fixed order. A binding exists
 * only after all eighteen lookups succeed. Otherwise bind throws NullPointerException naming the
 * first missing ID, and no partial binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption;
import net.renvivex.android.bo.activity.ui.components.KickerComponent;

public final class ViewHero2ComponentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Unlike the public fields it is never searched for, only
   * cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView articleKicker;

  @NonNull
  public final AppCompatImageView bottomDivider;

  /**
   * This is a child found by R.id.constraint_layout and is distinct from the root returned by
   * getRoot, since findChildViewById never returns the view it searches from.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLine2;

  /**
   * Both this and mainImageComponent are ImageComponentWithoutCaption. They are told apart only by
   * their IDs, image_component and main_image_component.
   */
  @NonNull
  public final ImageComponentWithoutCaption imageComponent;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final FrameLayout imageLayout2;

  @NonNull
  public final KickerComponent kicker2Component;

  @NonNull
  public final ConstraintLayout kickerLayout;

  @NonNull
  public final ImageComponentWithoutCaption mainImageComponent;

  @NonNull
  public final RecyclerView rvSmallItems;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView topDivider;

  @NonNull
  public final AppCompatTextView txtMainSection;

  @NonNull
  public final AppCompatTextView txtSection;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final ConstraintLayout verticalDivider;

  private ViewHero2ComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView articleKicker, @NonNull AppCompatImageView bottomDivider,
      @NonNull ConstraintLayout constraintLayout, @NonNull View dividerLine,
      @NonNull View dividerLine2, @NonNull ImageComponentWithoutCaption imageComponent,
      @NonNull FrameLayout imageLayout, @NonNull FrameLayout imageLayout2,
      @NonNull KickerComponent kicker2Component, @NonNull ConstraintLayout kickerLayout,
      @NonNull ImageComponentWithoutCaption mainImageComponent, @NonNull RecyclerView rvSmallItems,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView topDivider,
      @NonNull AppCompatTextView txtMainSection, @NonNull AppCompatTextView txtSection,
      @NonNull AppCompatTextView txtTitle, @NonNull ConstraintLayout verticalDivider) {
    this.rootView = rootView;
    this.articleKicker = articleKicker;
    this.bottomDivider = bottomDivider;
    this.constraintLayout = constraintLayout;
    this.dividerLine = dividerLine;
    this.dividerLine2 = dividerLine2;
    this.imageComponent = imageComponent;
    this.imageLayout = imageLayout;
    this.imageLayout2 = imageLayout2;
    this.kicker2Component = kicker2Component;
    this.kickerLayout = kickerLayout;
    this.mainImageComponent = mainImageComponent;
    this.rvSmallItems = rvSmallItems;
    this.title = title;
    this.topDivider = topDivider;
    this.txtMainSection = txtMainSection;
    this.txtSection = txtSection;
    this.txtTitle = txtTitle;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHero2ComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut inflates with no parent and no attaching. Without a parent, the root's layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHero2ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the type of layout params for the root. Attaching is
    // done by the addView call below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.view_hero2_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHero2ComponentBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores the ID in id before the lookup, so a break leaves id pointing at the view
    // that was not found. Checks run in field order, so if both title and txt_title are absent,
    // the error names title.
    missingId: {
      id = R.id.article_kicker;
      AppCompatTextView articleKicker = ViewBindings.findChildViewById(rootView, id);
      if (articleKicker == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      AppCompatImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.divider_line2;
      View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = R.id.image_component;
      ImageComponentWithoutCaption imageComponent = ViewBindings.findChildViewById(rootView, id);
      if (imageComponent == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_layout2;
      FrameLayout imageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout2 == null) {
        break missingId;
      }

      id = R.id.kicker2_component;
      KickerComponent kicker2Component = ViewBindings.findChildViewById(rootView, id);
      if (kicker2Component == null) {
        break missingId;
      }

      id = R.id.kicker_layout;
      ConstraintLayout kickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (kickerLayout == null) {
        break missingId;
      }

      id = R.id.main_image_component;
      ImageComponentWithoutCaption mainImageComponent = ViewBindings.findChildViewById(rootView, id);
      if (mainImageComponent == null) {
        break missingId;
      }

      id = R.id.rv_small_items;
      RecyclerView rvSmallItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSmallItems == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_divider;
      AppCompatImageView topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.txt_main_section;
      AppCompatTextView txtMainSection = ViewBindings.findChildViewById(rootView, id);
      if (txtMainSection == null) {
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
      ConstraintLayout verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups returned a view. Casting rootView
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewHero2ComponentBinding((ConstraintLayout) rootView, articleKicker, bottomDivider,
          constraintLayout, dividerLine, dividerLine2, imageComponent, imageLayout, imageLayout2,
          kicker2Component, kickerLayout, mainImageComponent, rvSmallItems, title, topDivider,
          txtMainSection, txtSection, txtTitle, verticalDivider);
    }
    // The message uses the ID's resource name, of the form package:id/entry, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
