/*
 * Binds the activity_programs layout, a drawer screen with a collapsing app bar, a title image and
 * text, a programs container, a navigation drawer and a navigation RecyclerView. bind looks up
 * each child by ID under the root and throws, naming the first one that is missing. Two fields are
 * bound differently. drawerLayout is the root itself, and the drawer header include is found as a
 * plain View and passed to DrawerHeaderBinding.bind, which yields a nested binding. Callers reach
 * the header's views through that nested binding rather than through fields here.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;

import net.renvivex.android.bo.activity.R;

public final class ActivityProgramsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout containerPrograms;

  /**
   * Same object as the private rootView, exposed under its own name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView mainProgramTitle;

  @NonNull
  public final NavigationView navigationDrawer;

  /**
   * A nested binding rather than a view, built from the view with the
   * navigation_drawer_header_include ID.
   */
  @NonNull
  public final DrawerHeaderBinding navigationDrawerHeaderInclude;

  @NonNull
  public final RecyclerView recyclerViewNavigation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityProgramsBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout containerPrograms, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView mainImage, @NonNull TextView mainProgramTitle,
      @NonNull NavigationView navigationDrawer,
      @NonNull DrawerHeaderBinding navigationDrawerHeaderInclude,
      @NonNull RecyclerView recyclerViewNavigation, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerPrograms = containerPrograms;
    this.drawerLayout = drawerLayout;
    this.mainImage = mainImage;
    this.mainProgramTitle = mainProgramTitle;
    this.navigationDrawer = navigationDrawer;
    this.navigationDrawerHeaderInclude = navigationDrawerHeaderInclude;
    this.recyclerViewNavigation = recyclerViewNavigation;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with addView called by hand only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramsBinding bind(@NonNull View rootView) {
    int id;
    // Shared exit for any missing child; id holds the last ID tried.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container_programs;
      FrameLayout containerPrograms = ViewBindings.findChildViewById(rootView, id);
      if (containerPrograms == null) {
        break missingId;
      }

      // No lookup here: the root is the drawer, so the cast supplies this field, and a root that
      // is not a DrawerLayout throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_program_title;
      TextView mainProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainProgramTitle == null) {
        break missingId;
      }

      id = R.id.navigation_drawer;
      NavigationView navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_header_include;
      // Typed as View because it is not stored directly; only the binding made from it is kept.
      View navigationDrawerHeaderInclude = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerHeaderInclude == null) {
        break missingId;
      }
      // The nested binding is created in the middle of the lookup sequence, so it is built even if
      // a later lookup fails and bind then throws.
      DrawerHeaderBinding binding_navigationDrawerHeaderInclude = DrawerHeaderBinding.bind(navigationDrawerHeaderInclude);

      id = R.id.recycler_view_navigation;
      RecyclerView recyclerViewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNavigation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityProgramsBinding((DrawerLayout) rootView, appBar, containerPrograms,
          drawerLayout, mainImage, mainProgramTitle, navigationDrawer,
          binding_navigationDrawerHeaderInclude, recyclerViewNavigation, toolbar, toolbarLayout);
    }
    // With toolbar_layout missing, for example, the message ends in "id/toolbar_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
