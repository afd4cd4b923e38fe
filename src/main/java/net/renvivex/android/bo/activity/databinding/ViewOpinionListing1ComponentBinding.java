/*
 * Binds view_opinion_listing1_component's root and its five named children to typed fields: two
 * divider images, a RecyclerView, a title and a nested ConstraintLayout. Both inflate overloads
 * end in bind, which checks each id in turn. It either builds the binding with all five found or
 * throws naming the first absent one.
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

public final class ViewOpinionListing1ComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomDivider;

  @NonNull
  public final RecyclerView rvRecentlyPublished;

  @NonNull
  public final AppCompatImageView topDivider;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed ConstraintLayout, so the view with id vertical_divider must be one. The same id is bound
   * as an AppCompatImageView in the programs slider binding, so each layout defines its own view
   * for it.
   */
  @NonNull
  public final ConstraintLayout verticalDivider;

  private ViewOpinionListing1ComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomDivider, @NonNull RecyclerView rvRecentlyPublished,
      @NonNull AppCompatImageView topDivider, @NonNull AppCompatTextView txtTitle,
      @NonNull ConstraintLayout verticalDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.rvRecentlyPublished = rvRecentlyPublished;
    this.topDivider = topDivider;
    this.txtTitle = txtTitle;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpinionListing1ComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpinionListing1ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, not parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_opinion_listing1_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpinionListing1ComponentBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to report its resource id.
    int id;
    missingId: {
      // First lookup: if bottom_divider is absent, id still holds R.id.bottom_divider, and the
      // thrown message names it even if later ids are also absent.
      id = R.id.bottom_divider;
      AppCompatImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.rv_recently_published;
      RecyclerView rvRecentlyPublished = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyPublished == null) {
        break missingId;
      }

      id = R.id.top_divider;
      AppCompatImageView topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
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

      // Only reached with all five views found; the root cast requires the layout's top element to
      // be a ConstraintLayout.
      return new ViewOpinionListing1ComponentBinding((ConstraintLayout) rootView, bottomDivider,
          rvRecentlyPublished, topDivider, txtTitle, verticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
