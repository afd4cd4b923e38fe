/*
 * Holds the views of the view_section_listing1_component layout. Each inflate overload builds the
 * view tree and hands its root to bind. bind looks up two divider views and two RecyclerViews by
 * ID under that root and stores them, with the root, in final fields. An instance exists only when
 * every lookup succeeds, because the constructor is private and bind throws on the first missing
 * view, so callers never receive a partly filled binding.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewSectionListing1ComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final RecyclerView rvLargeItems;

  @NonNull
  public final RecyclerView rvSmallItems;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, so no field is ever
   * null and none can change afterwards.
   */
  private ViewSectionListing1ComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull View dividerLine2,
      @NonNull RecyclerView rvLargeItems, @NonNull RecyclerView rvSmallItems) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.dividerLine2 = dividerLine2;
    this.rvLargeItems = rvLargeItems;
    this.rvSmallItems = rvSmallItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionListing1ComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params for the root, so the caller
    // must supply them when adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionListing1ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved, and attaching is left
    // to the lines below. Because of that, attachToParent set to true needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_section_listing1_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionListing1ComponentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its ID and breaks out of this labelled block, which skips the return.
    // The checks run in field order, so if divider_line2 and rv_small_items are both absent, only
    // divider_line2 is reported.
    missingId: {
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

      RecyclerView rvLargeItems = ViewBindings.findChildViewById(rootView, R.id.rv_large_items);
      if (rvLargeItems == null) {
        id = R.id.rv_large_items;
        break missingId;
      }

      RecyclerView rvSmallItems = ViewBindings.findChildViewById(rootView, R.id.rv_small_items);
      if (rvSmallItems == null) {
        id = R.id.rv_small_items;
        break missingId;
      }

      return new ViewSectionListing1ComponentBinding((ConstraintLayout) rootView, dividerLine,
          dividerLine2, rvLargeItems, rvSmallItems);
    }
    // getResourceName turns the stored int into a readable package:type/entry name, for example
    // one ending in id/divider_line2, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
