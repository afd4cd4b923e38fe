/*
 * Inflates the mega navigation screen, a coordinator root holding a toolbar, a hashtag component,
 * a sections RecyclerView, a popular title and a trending icon. Both inflate overloads reach bind,
 * which finds each required child by id in turn and throws with the first missing id's resource
 * name; only when all are found is the root cast and the binding built.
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
import net.renvivex.android.bo.activity.ui.components.HashTagsComponent;

/** A ViewBinding class. */
public final class FragmentMegaNavigationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the app's HashTagsComponent; a layout that puts a different view under
   * hashtags_component makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final HashTagsComponent hashtagsComponent;

  @NonNull
  public final AppCompatTextView popularTitle;

  @NonNull
  public final RecyclerView sectionsRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView trendingIcon;

  private FragmentMegaNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HashTagsComponent hashtagsComponent, @NonNull AppCompatTextView popularTitle,
      @NonNull RecyclerView sectionsRecyclerview, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView trendingIcon) {
    this.rootView = rootView;
    this.hashtagsComponent = hashtagsComponent;
    this.popularTitle = popularTitle;
    this.sectionsRecyclerview = sectionsRecyclerview;
    this.toolbar = toolbar;
    this.trendingIcon = trendingIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMegaNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMegaNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here; attaching is done below and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mega_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMegaNavigationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The failing lookup's id is what reaches the message: with the hashtag component found but
      // popular_title missing, the break leaves id at R.id.popular_title.
      id = R.id.hashtags_component;
      HashTagsComponent hashtagsComponent = ViewBindings.findChildViewById(rootView, id);
      if (hashtagsComponent == null) {
        break missingId;
      }

      id = R.id.popular_title;
      AppCompatTextView popularTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularTitle == null) {
        break missingId;
      }

      id = R.id.sections_recyclerview;
      RecyclerView sectionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sectionsRecyclerview == null) {
        break missingId;
      }

      // R.id.toolbar is the same id FragmentMainBinding looks up, since resource ids are shared
      // across the app's layouts; each binding searches only beneath its own root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trending_icon;
      AppCompatImageView trendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trendingIcon == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a non-coordinator root fails
      // with ClassCastException rather than the missing-view message.
      return new FragmentMegaNavigationBinding((CoordinatorLayout) rootView, hashtagsComponent,
          popularTitle, sectionsRecyclerview, toolbar, trendingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
