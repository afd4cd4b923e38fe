/*
 * Binds the video experience screen: a ConstraintLayout root holding a TabLayout, an ExoPlayer
 * PlayerView, a ViewPager2 for tab pages and a DefaultTimeBar. Both inflate overloads run the
 * inflated root through bind. bind resolves the four children by id in a fixed order and throws on
 * the first that is absent. The fields are final and set once, so the binding keeps the views that
 * were found at bind time.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

import net.renvivex.android.bo.activity.R;

public final class ActivityVideoExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout occurenceTabs;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ViewPager2 tabsPager;

  @NonNull
  public final DefaultTimeBar videoOccurenceBar;

  private ActivityVideoExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout occurenceTabs, @NonNull PlayerView playerView,
      @NonNull ViewPager2 tabsPager, @NonNull DefaultTimeBar videoOccurenceBar) {
    this.rootView = rootView;
    this.occurenceTabs = occurenceTabs;
    this.playerView = playerView;
    this.tabsPager = tabsPager;
    this.videoOccurenceBar = videoOccurenceBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_experience, parent, false);
    // parent must be non-null when attachToParent is true, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoExperienceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tabs, player, pager, then time bar, and id is updated before each. So if both
    // the pager and the time bar were missing, the error would name R.id.tabs_pager only.
    missingId: {
      id = R.id.occurence_tabs;
      TabLayout occurenceTabs = ViewBindings.findChildViewById(rootView, id);
      if (occurenceTabs == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tabs_pager;
      ViewPager2 tabsPager = ViewBindings.findChildViewById(rootView, id);
      if (tabsPager == null) {
        break missingId;
      }

      id = R.id.video_occurence_bar;
      DefaultTimeBar videoOccurenceBar = ViewBindings.findChildViewById(rootView, id);
      if (videoOccurenceBar == null) {
        break missingId;
      }

      // All four lookups have succeeded by now, so every value passed is non-null. The cast
      // requires a ConstraintLayout root.
      return new ActivityVideoExperienceBinding((ConstraintLayout) rootView, occurenceTabs,
          playerView, tabsPager, videoOccurenceBar);
    }
    // getResourceName gives the failed id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
