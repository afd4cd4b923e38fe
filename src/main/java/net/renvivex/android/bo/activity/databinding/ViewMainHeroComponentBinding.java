/*
 * Binds the root ConstraintLayout of the hero layout and seventeen descendant views, among them
 * two RecyclerViews and an ImageComponentWithoutCaption, to public final fields. Callers normally
 * use inflate, which inflates the layout, attaches it if asked, and passes the root to bind. bind
 * looks up every child by id in a fixed order and reaches the private constructor only when all
 * seventeen are found. No field holds the root, so getRoot is the only way to reach it. A missing
 * child aborts with a NullPointerException naming its resource id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption;

public final class ViewMainHeroComponentBinding implements ViewBinding {
  /**
   * This is private and returned only by getRoot; bind casts the inflated root to
   * ConstraintLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomDivider;

  /**
   * It is declared as a plain View, so the lookup accepts a view of any class with this id;
   * dividerLine2 is the same.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final ConstraintLayout heroLayout;

  /**
   * This field has a custom component type, so bind requires the view found under this id to be an
   * instance of it.
   */
  @NonNull
  public final ImageComponentWithoutCaption imageComponent;

  @NonNull
  public final ConstraintLayout kickerLayout;

  @NonNull
  public final AppCompatImageView midDivider;

  @NonNull
  public final AppCompatImageView midDivider2;

  @NonNull
  public final RecyclerView rvLargeItems;

  @NonNull
  public final RecyclerView rvSmallItems;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView topDivider;

  @NonNull
  public final AppCompatTextView txtKicker;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final ConstraintLayout verticalDivider;

  @NonNull
  public final ConstraintLayout verticalDivider2;

  @NonNull
  public final AppCompatImageView verticalDivider3;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected every
   * null; the constructor just stores the references and checks nothing.
   */
  private ViewMainHeroComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomDivider, @NonNull View dividerLine,
      @NonNull View dividerLine2, @NonNull ConstraintLayout heroLayout,
      @NonNull ImageComponentWithoutCaption imageComponent,
      @NonNull ConstraintLayout kickerLayout, @NonNull AppCompatImageView midDivider,
      @NonNull AppCompatImageView midDivider2, @NonNull RecyclerView rvLargeItems,
      @NonNull RecyclerView rvSmallItems, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatImageView topDivider, @NonNull AppCompatTextView txtKicker,
      @NonNull AppCompatTextView txtTitle, @NonNull ConstraintLayout verticalDivider,
      @NonNull ConstraintLayout verticalDivider2, @NonNull AppCompatImageView verticalDivider3) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.dividerLine = dividerLine;
    this.dividerLine2 = dividerLine2;
    this.heroLayout = heroLayout;
    this.imageComponent = imageComponent;
    this.kickerLayout = kickerLayout;
    this.midDivider = midDivider;
    this.midDivider2 = midDivider2;
    this.rvLargeItems = rvLargeItems;
    this.rvSmallItems = rvSmallItems;
    this.titleLayout = titleLayout;
    this.topDivider = topDivider;
    this.txtKicker = txtKicker;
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
  public static ViewMainHeroComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no container layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHeroComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only attachment, while
    // passing the parent lets the root take that parent's layout params. With attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_main_hero_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHeroComponentBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // The lookups run in the same order as the constructor arguments, and only the earliest
    // missing one is reported. For example, if both rv_small_items and txt_title are absent, the
    // break leaves id at R.id.rv_small_items.
    missingId: {
      id = R.id.bottom_divider;
      AppCompatImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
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

      id = R.id.hero_layout;
      ConstraintLayout heroLayout = ViewBindings.findChildViewById(rootView, id);
      if (heroLayout == null) {
        break missingId;
      }

      id = R.id.image_component;
      // The generic result is cast to ImageComponentWithoutCaption on assignment, so a view of
      // another class with this id throws ClassCastException instead of breaking out; every other
      // lookup behaves the same way for its own type.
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

      id = R.id.rv_large_items;
      RecyclerView rvLargeItems = ViewBindings.findChildViewById(rootView, id);
      if (rvLargeItems == null) {
        break missingId;
      }

      id = R.id.rv_small_items;
      RecyclerView rvSmallItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSmallItems == null) {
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

      id = R.id.txt_kicker;
      AppCompatTextView txtKicker = ViewBindings.findChildViewById(rootView, id);
      if (txtKicker == null) {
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

      // This is reached only after all seventeen lookups succeed, and the root is cast only here,
      // so a wrong root type shows up only once every child is present.
      return new ViewMainHeroComponentBinding((ConstraintLayout) rootView, bottomDivider,
          dividerLine, dividerLine2, heroLayout, imageComponent, kickerLayout, midDivider,
          midDivider2, rvLargeItems, rvSmallItems, titleLayout, topDivider, txtKicker, txtTitle,
          verticalDivider, verticalDivider2, verticalDivider3);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message identifies
    // the view by name instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
