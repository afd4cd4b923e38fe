/*
 * Binds the section screen: a CoordinatorLayout root holding a FrameLayout layoutContainer and a
 * toolbar. Either inflate overload inflates the layout and hands the root to bind. bind resolves
 * layoutContainer and then toolbar by id, so a constructed binding has both.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ActivitySectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_section, parent, false);
    if (attachToParent) {
      // addView runs before bind, so a root that lacks a required view is already inside parent
      // when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded before the lookup so that the error path can name the view if it is
      // missing.
      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast ties this binding to a CoordinatorLayout root; a different root type throws
      // ClassCastException.
      return new ActivitySectionBinding((CoordinatorLayout) rootView, layoutContainer, toolbar);
    }
    // Reached only through a break, with id left at the failed lookup. getResourceName turns that
    // id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
