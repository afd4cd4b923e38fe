/*
 * Binds the fragment_section layout to typed fields: a RecyclerView, a ProgressBar, an inner
 * CoordinatorLayout, a SwipeRefreshLayout and a toolbar. inflate creates the tree and passes it to
 * bind. bind looks up the five children in order and only builds the object when all are present;
 * otherwise it throws with the missing ID's name. getRoot returns the outer CoordinatorLayout.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class FragmentSectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView componentsRecyclerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout sectionFragmentLayout;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all five children already verified.
   */
  private FragmentSectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView componentsRecyclerview, @NonNull ProgressBar progressBar,
      @NonNull CoordinatorLayout sectionFragmentLayout,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.componentsRecyclerview = componentsRecyclerview;
    this.progressBar = progressBar;
    this.sectionFragmentLayout = sectionFragmentLayout;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only shapes layout params. When attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    // Lookups run in field order. For example, if swiperefresh is missing, the first three are
    // found, id ends at R.id.swiperefresh, and the toolbar is never looked up.
    missingId: {
      id = R.id.components_recyclerview;
      RecyclerView componentsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (componentsRecyclerview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This CoordinatorLayout is searched for beneath the root rather than taken from rootView,
      // so the layout needs a descendant with this ID, separate from the top view.
      id = R.id.section_fragment_layout;
      CoordinatorLayout sectionFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionFragmentLayout == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a CoordinatorLayout; otherwise this
      // throws ClassCastException.
      return new FragmentSectionBinding((CoordinatorLayout) rootView, componentsRecyclerview,
          progressBar, sectionFragmentLayout, swiperefresh, toolbar);
    }
    // Only reached via a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
