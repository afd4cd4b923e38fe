/*
 * Binds the activity_program_detail layout: a toolbar, a VideoHeroComponent header, a latest-tab
 * label, a divider image and the RecyclerView that lists episodes. inflate builds the tree and
 * routes it through bind, which finds the five children by ID in a fixed order and throws naming
 * the first one that is absent. On success, the private constructor stores them with the root cast
 * to CoordinatorLayout.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.vod.VideoHeroComponent;

public final class ActivityProgramDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView episodesRecyclerView;

  @NonNull
  public final AppCompatImageView horizontalDivider;

  @NonNull
  public final AppCompatTextView latestTab;

  /**
   * bind requires that the view with the program_hero ID actually be this type; a view of another
   * type throws ClassCastException at the lookup.
   */
  @NonNull
  public final VideoHeroComponent programHero;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProgramDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView episodesRecyclerView, @NonNull AppCompatImageView horizontalDivider,
      @NonNull AppCompatTextView latestTab, @NonNull VideoHeroComponent programHero,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.episodesRecyclerView = episodesRecyclerView;
    this.horizontalDivider = horizontalDivider;
    this.latestTab = latestTab;
    this.programHero = programHero;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is this layout's root; attachment is done by hand
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_program_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramDetailBinding bind(@NonNull View rootView) {
    int id;
    // Common failure exit; reaching the return proves all five lookups succeeded.
    missingId: {
      // Each lookup first records its ID in id, which is what the exception reports after a break.
      id = R.id.episodes_recycler_view;
      RecyclerView episodesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (episodesRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      AppCompatImageView horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.latest_tab;
      AppCompatTextView latestTab = ViewBindings.findChildViewById(rootView, id);
      if (latestTab == null) {
        break missingId;
      }

      id = R.id.program_hero;
      VideoHeroComponent programHero = ViewBindings.findChildViewById(rootView, id);
      if (programHero == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityProgramDetailBinding((CoordinatorLayout) rootView, episodesRecyclerView,
          horizontalDivider, latestTab, programHero, toolbar);
    }
    // For example, a missing latest_tab gives "Missing required view with ID:
    // net.renvivex.android.bo.activity:id/latest_tab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
