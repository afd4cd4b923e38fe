/*
 * Binds the header_timeline layout: a ConstraintLayout root with three required children, a
 * separator view and two AppCompatTextViews. inflate builds the tree and passes its root to bind.
 * bind looks the children up in the order separator, collapse title, date title, and at the first
 * one missing it throws with that id's resource name. The root is cast rather than looked up.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

/**
 * View binding class for the layout R.layout.header_timeline
 *
 */
public final class HeaderTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View firstSeparator;

  /**
   * txtCollapseTitle and txtDateTitle share a type; only their ids tell them apart.
   */
  @NonNull
  public final AppCompatTextView txtCollapseTitle;

  @NonNull
  public final AppCompatTextView txtDateTitle;

  private HeaderTimelineBinding(@NonNull ConstraintLayout rootView, @NonNull View firstSeparator,
      @NonNull AppCompatTextView txtCollapseTitle, @NonNull AppCompatTextView txtDateTitle) {
    this.rootView = rootView;
    this.firstSeparator = firstSeparator;
    this.txtCollapseTitle = txtCollapseTitle;
    this.txtDateTitle = txtDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the header root and not the parent; an attach
    // request with a null parent throws at addView.
    View root = inflater.inflate(R.layout.header_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTimelineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The first of three lookups; if it fails, neither title is checked and the message names
      // first_separator.
      id = R.id.first_separator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.txt_collapse_title;
      AppCompatTextView txtCollapseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCollapseTitle == null) {
        break missingId;
      }

      id = R.id.txt_date_title;
      AppCompatTextView txtDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new HeaderTimelineBinding((ConstraintLayout) rootView, firstSeparator,
          txtCollapseTitle, txtDateTitle);
    }
    // id holds the last id assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
