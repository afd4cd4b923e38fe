/*
 * Gives typed, non-null access to nine views of the view_ketchup_component layout under a
 * ConstraintLayout root. They are two image dividers, two tab texts, three LinearLayoutCompat
 * containers, a RecyclerView named videoSliderRecyclerview and a text named viewAllMedia. Callers
 * get an instance from either inflate overload, which inflates the layout and passes it to bind,
 * or from bind on a tree they already have. bind performs all nine lookups before the constructor
 * runs, so no instance ever holds a missing view.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewKetchupComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView horizontalDivider1;

  @NonNull
  public final AppCompatImageView horizontalDivider2;

  /**
   * tab1 and tab2 are looked up by ids separate from tab1_layout and tab2_layout, so each text and
   * its layout field refer to distinct views.
   */
  @NonNull
  public final AppCompatTextView tab1;

  @NonNull
  public final LinearLayoutCompat tab1Layout;

  @NonNull
  public final AppCompatTextView tab2;

  @NonNull
  public final LinearLayoutCompat tab2Layout;

  @NonNull
  public final LinearLayoutCompat tabsLayout;

  @NonNull
  public final RecyclerView videoSliderRecyclerview;

  @NonNull
  public final AppCompatTextView viewAllMedia;

  private ViewKetchupComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView horizontalDivider1,
      @NonNull AppCompatImageView horizontalDivider2, @NonNull AppCompatTextView tab1,
      @NonNull LinearLayoutCompat tab1Layout, @NonNull AppCompatTextView tab2,
      @NonNull LinearLayoutCompat tab2Layout, @NonNull LinearLayoutCompat tabsLayout,
      @NonNull RecyclerView videoSliderRecyclerview, @NonNull AppCompatTextView viewAllMedia) {
    this.rootView = rootView;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.tab1 = tab1;
    this.tab1Layout = tab1Layout;
    this.tab2 = tab2;
    this.tab2Layout = tab2Layout;
    this.tabsLayout = tabsLayout;
    this.videoSliderRecyclerview = videoSliderRecyclerview;
    this.viewAllMedia = viewAllMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKetchupComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKetchupComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and a given parent only supplies layout params. The
    // addView below does the attaching, and it throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_ketchup_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewKetchupComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With nine lookups, order decides what is reported. If tab2 and view_all_media are both
    // absent, the break after tab2 leaves id at R.id.tab2, and view_all_media is never searched.
    missingId: {
      id = R.id.horizontal_divider_1;
      AppCompatImageView horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_2;
      AppCompatImageView horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }

      id = R.id.tab1;
      AppCompatTextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab1_layout;
      LinearLayoutCompat tab1Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab1Layout == null) {
        break missingId;
      }

      id = R.id.tab2;
      AppCompatTextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab2_layout;
      LinearLayoutCompat tab2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab2Layout == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      LinearLayoutCompat tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.video_slider_recyclerview;
      // The view with this id must be a RecyclerView or a subclass; otherwise the assignment
      // throws ClassCastException rather than taking the missing-view path.
      RecyclerView videoSliderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoSliderRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_all_media;
      AppCompatTextView viewAllMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewAllMedia == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. A different root type throws ClassCastException
      // even with all nine children present.
      return new ViewKetchupComponentBinding((ConstraintLayout) rootView,
          horizontalDivider1, horizontalDivider2, tab1, tab1Layout, tab2, tab2Layout, tabsLayout,
          videoSliderRecyclerview, viewAllMedia);
    }
    // Reached only by a break. The id's resource name makes the message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
