/*
 * Binds the activity_navigation layout, a NestedScrollView root holding a close button, an edition
 * selector with its own list, a presenter banner area, a progress bar and a card with a sections
 * list. The inflate overloads build the tree and call bind, which looks up fourteen children by ID
 * in a fixed order and builds the binding only if all fourteen exist. The root is returned by
 * getRoot and is also held in sectionsScrollview, so both refer to one view.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView editionArrow;

  @NonNull
  public final LinearLayout editionButtonLayout;

  /**
   * Declared as plain View, so any view class at edition_divider is accepted without a cast
   * failure.
   */
  @NonNull
  public final View editionDivider;

  @NonNull
  public final ConstraintLayout editionLayout;

  @NonNull
  public final RecyclerView editionRecyclerview;

  @NonNull
  public final AppCompatTextView editionTitle;

  @NonNull
  public final CoordinatorLayout navigationList;

  @NonNull
  public final AppCompatImageView presenterBanner;

  @NonNull
  public final AppCompatImageView presenterBannerButton;

  @NonNull
  public final CoordinatorLayout presenterBannerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView sectionsCardview;

  @NonNull
  public final RecyclerView sectionsRecyclerview;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final NestedScrollView sectionsScrollview;

  /**
   * Takes the root and fifteen views in a fixed positional order; several share a type, such as
   * the four AppCompatImageViews, so swapping two arguments still compiles but puts views in the
   * wrong fields.
   */
  private ActivityNavigationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView editionArrow,
      @NonNull LinearLayout editionButtonLayout, @NonNull View editionDivider,
      @NonNull ConstraintLayout editionLayout, @NonNull RecyclerView editionRecyclerview,
      @NonNull AppCompatTextView editionTitle, @NonNull CoordinatorLayout navigationList,
      @NonNull AppCompatImageView presenterBanner, @NonNull AppCompatImageView presenterBannerButton,
      @NonNull CoordinatorLayout presenterBannerLayout, @NonNull ProgressBar progressBar,
      @NonNull CardView sectionsCardview, @NonNull RecyclerView sectionsRecyclerview,
      @NonNull NestedScrollView sectionsScrollview) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.editionArrow = editionArrow;
    this.editionButtonLayout = editionButtonLayout;
    this.editionDivider = editionDivider;
    this.editionLayout = editionLayout;
    this.editionRecyclerview = editionRecyclerview;
    this.editionTitle = editionTitle;
    this.navigationList = navigationList;
    this.presenterBanner = presenterBanner;
    this.presenterBannerButton = presenterBannerButton;
    this.presenterBannerLayout = presenterBannerLayout;
    this.progressBar = progressBar;
    this.sectionsCardview = sectionsCardview;
    this.sectionsRecyclerview = sectionsRecyclerview;
    this.sectionsScrollview = sectionsScrollview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the inflated root layout params suited to it, while false keeps it
    // detached; the flag then decides attaching, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first; a failed lookup breaks out of the labelled block and
    // the exception reports that ID's resource name, so only the first missing view in the order
    // below is named, e.g. edition_title when the first six are present.
    int id;
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.edition_arrow;
      AppCompatImageView editionArrow = ViewBindings.findChildViewById(rootView, id);
      if (editionArrow == null) {
        break missingId;
      }

      id = R.id.edition_button_layout;
      LinearLayout editionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (editionButtonLayout == null) {
        break missingId;
      }

      id = R.id.edition_divider;
      // findChildViewById returns null both when no descendant has the ID and when rootView is not
      // a ViewGroup, since it searches only the root's children and their subtrees.
      View editionDivider = ViewBindings.findChildViewById(rootView, id);
      if (editionDivider == null) {
        break missingId;
      }

      id = R.id.edition_layout;
      ConstraintLayout editionLayout = ViewBindings.findChildViewById(rootView, id);
      if (editionLayout == null) {
        break missingId;
      }

      id = R.id.edition_recyclerview;
      RecyclerView editionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (editionRecyclerview == null) {
        break missingId;
      }

      id = R.id.edition_title;
      AppCompatTextView editionTitle = ViewBindings.findChildViewById(rootView, id);
      if (editionTitle == null) {
        break missingId;
      }

      id = R.id.navigation_list;
      CoordinatorLayout navigationList = ViewBindings.findChildViewById(rootView, id);
      if (navigationList == null) {
        break missingId;
      }

      id = R.id.presenter_banner;
      AppCompatImageView presenterBanner = ViewBindings.findChildViewById(rootView, id);
      if (presenterBanner == null) {
        break missingId;
      }

      id = R.id.presenter_banner_button;
      AppCompatImageView presenterBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (presenterBannerButton == null) {
        break missingId;
      }

      id = R.id.presenter_banner_layout;
      CoordinatorLayout presenterBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (presenterBannerLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sections_cardview;
      CardView sectionsCardview = ViewBindings.findChildViewById(rootView, id);
      if (sectionsCardview == null) {
        break missingId;
      }

      id = R.id.sections_recyclerview;
      RecyclerView sectionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sectionsRecyclerview == null) {
        break missingId;
      }

      // The child search never tests rootView itself, so the scroll view field is obtained by
      // casting the root; a root of another type throws ClassCastException here, after all
      // fourteen lookups have succeeded.
      NestedScrollView sectionsScrollview = (NestedScrollView) rootView;

      return new ActivityNavigationBinding((NestedScrollView) rootView, closeButton, editionArrow,
          editionButtonLayout, editionDivider, editionLayout, editionRecyclerview, editionTitle,
          navigationList, presenterBanner, presenterBannerButton, presenterBannerLayout, progressBar,
          sectionsCardview, sectionsRecyclerview, sectionsScrollview);
    }
    // Reached only through a break, so id holds a resource that was looked up; the
    // NullPointerException carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
