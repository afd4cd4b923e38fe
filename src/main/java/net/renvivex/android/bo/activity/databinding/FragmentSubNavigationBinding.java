/*
 * Binds the fragment_sub_navigation layout to typed fields: a RecyclerView and a MaterialToolbar
 * under a CoordinatorLayout root. inflate creates the tree and hands it to bind. bind looks up
 * both children in order and either builds the binding or throws with the name of the first
 * missing ID.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import net.renvivex.android.bo.activity.R;

public final class FragmentSubNavigationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView sectionsRecyclerview;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private FragmentSubNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView sectionsRecyclerview, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.sectionsRecyclerview = sectionsRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. The later addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sub_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubNavigationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    // If sections_recyclerview is absent, id still holds its ID at the break. The toolbar lookup
    // never runs and the message names sections_recyclerview.
    missingId: {
      id = R.id.sections_recyclerview;
      RecyclerView sectionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sectionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup is typed as MaterialToolbar, so a view with this ID of a plainer toolbar class
      // fails at this assignment with ClassCastException.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentSubNavigationBinding((CoordinatorLayout) rootView, sectionsRecyclerview,
          toolbar);
    }
    // Only reached through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
