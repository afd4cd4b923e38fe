/*
 * Holds the views of the view_section_listing2_component layout. inflate creates the tree and
 * passes its root to bind. bind finds ten child views by ID and keeps them in public final fields
 * beside the root: two divider images, two divider lines, two RecyclerViews, a
 * NestedScrollableHost, a MaterialButton, a title text and a divider ConstraintLayout. The lookups
 * run in a fixed order and the first missing ID ends bind with a NullPointerException, so a
 * binding is built only when all ten exist. Callers read the fields directly and use getRoot to
 * place the layout.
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

import com.google.android.material.button.MaterialButton;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.customviews.NestedScrollableHost;

public final class ViewSectionListing2ComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomDivider;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final RecyclerView rvHorizontal;

  /**
   * Declared as the app's own NestedScrollableHost. Whatever view the layout puts under rv_host
   * must be that class or a subclass.
   */
  @NonNull
  public final NestedScrollableHost rvHost;

  @NonNull
  public final RecyclerView rvSmallItems;

  @NonNull
  public final AppCompatImageView topDivider;

  @NonNull
  public final MaterialButton tvLoadMore;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as a ConstraintLayout rather than a plain View, so the layout must declare a
   * ConstraintLayout or a subclass under vertical_divider.
   */
  @NonNull
  public final ConstraintLayout verticalDivider;

  /**
   * Private, and reached only from bind once all ten views are found. The argument order must
   * match the order of the call in bind, because several parameters share a type and a swap would
   * still compile.
   */
  private ViewSectionListing2ComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomDivider, @NonNull View dividerLine,
      @NonNull View dividerLine2, @NonNull RecyclerView rvHorizontal,
      @NonNull NestedScrollableHost rvHost, @NonNull RecyclerView rvSmallItems,
      @NonNull AppCompatImageView topDivider, @NonNull MaterialButton tvLoadMore,
      @NonNull AppCompatTextView txtTitle, @NonNull ConstraintLayout verticalDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.dividerLine = dividerLine;
    this.dividerLine2 = dividerLine2;
    this.rvHorizontal = rvHorizontal;
    this.rvHost = rvHost;
    this.rvSmallItems = rvSmallItems;
    this.topDivider = topDivider;
    this.tvLoadMore = tvLoadMore;
    this.txtTitle = txtTitle;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionListing2ComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so the caller must supply
    // them when adding getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionListing2ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because attach is false. When attachToParent is
    // true, the addView below does the attaching, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_section_listing2_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionListing2ComponentBinding bind(@NonNull View rootView) {
    int id;
    // Java accepts the later use of id because the block can only be left by the final return or
    // by a break that has just set id.
    missingId: {
      AppCompatImageView bottomDivider = ViewBindings.findChildViewById(rootView, R.id.bottom_divider);
      if (bottomDivider == null) {
        id = R.id.bottom_divider;
        break missingId;
      }

      View dividerLine = ViewBindings.findChildViewById(rootView, R.id.divider_line);
      if (dividerLine == null) {
        id = R.id.divider_line;
        break missingId;
      }

      View dividerLine2 = ViewBindings.findChildViewById(rootView, R.id.divider_line2);
      if (dividerLine2 == null) {
        id = R.id.divider_line2;
        break missingId;
      }

      RecyclerView rvHorizontal = ViewBindings.findChildViewById(rootView, R.id.rv_horizontal);
      if (rvHorizontal == null) {
        id = R.id.rv_horizontal;
        break missingId;
      }

      // findChildViewById is generic, so a view of the wrong class under this ID fails with a
      // ClassCastException here rather than with the missing-view message.
      NestedScrollableHost rvHost = ViewBindings.findChildViewById(rootView, R.id.rv_host);
      if (rvHost == null) {
        id = R.id.rv_host;
        break missingId;
      }

      RecyclerView rvSmallItems = ViewBindings.findChildViewById(rootView, R.id.rv_small_items);
      if (rvSmallItems == null) {
        id = R.id.rv_small_items;
        break missingId;
      }

      AppCompatImageView topDivider = ViewBindings.findChildViewById(rootView, R.id.top_divider);
      if (topDivider == null) {
        id = R.id.top_divider;
        break missingId;
      }

      MaterialButton tvLoadMore = ViewBindings.findChildViewById(rootView, R.id.tv_load_more);
      if (tvLoadMore == null) {
        id = R.id.tv_load_more;
        break missingId;
      }

      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        id = R.id.txt_title;
        break missingId;
      }

      ConstraintLayout verticalDivider = ViewBindings.findChildViewById(rootView, R.id.vertical_divider);
      if (verticalDivider == null) {
        id = R.id.vertical_divider;
        break missingId;
      }

      // The root is cast without a check. If the layout's top element is not a ConstraintLayout,
      // bind fails here after all ten lookups have succeeded.
      return new ViewSectionListing2ComponentBinding((ConstraintLayout) rootView, bottomDivider,
          dividerLine, dividerLine2, rvHorizontal, rvHost, rvSmallItems, topDivider,
          tvLoadMore, txtTitle, verticalDivider);
    }
    // Reached only through a break, so id always holds the first ID in lookup order whose view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
