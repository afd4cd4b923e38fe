/*
 * Binds the activity_main layout: a CoordinatorLayout root containing a ConstraintLayout, a
 * FragmentContainerView used as a navigation host and a BottomNavigationView. inflate creates the
 * tree and calls bind, which looks up the three children in order and stops at the first one
 * missing. The root is exposed twice, through getRoot and through the topLayout field.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.renvivex.android.bo.activity.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Same object as rootView; it is taken by casting the root, because a child search cannot return
   * the root itself.
   */
  @NonNull
  public final CoordinatorLayout topLayout;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull FragmentContainerView navHostFragment, @NonNull BottomNavigationView navView,
      @NonNull CoordinatorLayout topLayout) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception after the labelled block names the view that
    // failed, e.g. nav_view when the first two were found.
    int id;
    missingId: {
      id = R.id.main_constraint_layout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // findChildViewById looks only beneath rootView, so topLayout is filled by casting the root
      // itself.
      CoordinatorLayout topLayout = (CoordinatorLayout) rootView;

      return new ActivityMainBinding((CoordinatorLayout) rootView, mainConstraintLayout,
          navHostFragment, navView, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
