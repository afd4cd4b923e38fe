/*
 * Gives typed access to the views of the fragment_timeline_article layout so callers skip repeated
 * id lookups. The two-argument inflate builds the view tree, optionally adds it to a parent, and
 * passes its root to bind. bind looks up each required child by id and either builds the binding
 * or throws an exception that names the first id it could not find. The progress bar view is
 * wrapped in its own ProgressbarBinding rather than stored as a plain view. Every reference is
 * final and set once in the private constructor, so a binding keeps the views found at bind time.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.commons.view.AaScrollView;
import net.renvivex.android.bo.activity.ui.article.timeline.customviews.NonScrollExpandableListView;
import net.renvivex.android.bo.activity.ui.components.ArticleBodyComponent;
import net.renvivex.android.bo.activity.ui.components.ArticleTitleComponent;
import net.renvivex.android.bo.activity.ui.components.SpecialCoverageComponent;
import net.renvivex.android.bo.activity.ui.components.UtilityBarWithoutFactCheckComponent;
import net.renvivex.android.bo.activity.ui.components.VideoCardComponent;

/**
 * View binding class for the layout R.layout.fragment_timeline_article
 *
 */
public final class FragmentTimelineArticleBinding implements ViewBinding {
  /**
   * bind casts the given view to CoordinatorLayout, so a layout whose root is another view type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView beforeYouGoTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A nested binding, not a view: bind finds the view with id progress_bar and passes it to
   * ProgressbarBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final ProgressbarBinding progressBar;

  @NonNull
  public final RecyclerView rvHighlights;

  /**
   * Holds a NonScrollExpandableListView; of the two list fields, only rvHighlights is a
   * RecyclerView.
   */
  @NonNull
  public final NonScrollExpandableListView rvTimeline;

  @NonNull
  public final AaScrollView scrollLayout;

  @NonNull
  public final SpecialCoverageComponent specialCoverageComponent;

  /**
   * Same component type as titleOverviewComponent; the two are told apart only by the ids
   * title_highlights and title_overview_component.
   */
  @NonNull
  public final ArticleTitleComponent titleHighlights;

  @NonNull
  public final ArticleTitleComponent titleOverviewComponent;

  @NonNull
  public final ArticleBodyComponent txtOverview;

  @NonNull
  public final UtilityBarWithoutFactCheckComponent utilityBarComponent;

  @NonNull
  public final VideoCardComponent videoCardComponent;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field set here
   * receives null from this class.
   */
  private FragmentTimelineArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView beforeYouGoTitle, @NonNull ConstraintLayout constraintLayout,
      @NonNull ProgressbarBinding progressBar, @NonNull RecyclerView rvHighlights,
      @NonNull NonScrollExpandableListView rvTimeline, @NonNull AaScrollView scrollLayout,
      @NonNull SpecialCoverageComponent specialCoverageComponent,
      @NonNull ArticleTitleComponent titleHighlights,
      @NonNull ArticleTitleComponent titleOverviewComponent,
      @NonNull ArticleBodyComponent txtOverview,
      @NonNull UtilityBarWithoutFactCheckComponent utilityBarComponent,
      @NonNull VideoCardComponent videoCardComponent) {
    this.rootView = rootView;
    this.beforeYouGoTitle = beforeYouGoTitle;
    this.constraintLayout = constraintLayout;
    this.progressBar = progressBar;
    this.rvHighlights = rvHighlights;
    this.rvTimeline = rvTimeline;
    this.scrollLayout = scrollLayout;
    this.specialCoverageComponent = specialCoverageComponent;
    this.titleHighlights = titleHighlights;
    this.titleOverviewComponent = titleOverviewComponent;
    this.txtOverview = txtOverview;
    this.utilityBarComponent = utilityBarComponent;
    this.videoCardComponent = videoCardComponent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against a parent,
    // so those params are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asks to attach, because with true the inflater returns the
    // parent rather than the layout root, and bind needs the root; the parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_timeline_article, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss. For example, if constraint_layout is
   * absent, id still holds R.id.constraint_layout when the break runs, so the message names that
   * id and the later ids are never checked.
   */
  @NonNull
  public static FragmentTimelineArticleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below; the
    // only normal exit is the return.
    missingId: {
      id = R.id.before_you_go_title;
      AppCompatTextView beforeYouGoTitle = ViewBindings.findChildViewById(rootView, id);
      if (beforeYouGoTitle == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Found as a plain View, because it is only needed as input to ProgressbarBinding.bind.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressbarBinding binding_progressBar = ProgressbarBinding.bind(progressBar);

      id = R.id.rv_highlights;
      RecyclerView rvHighlights = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlights == null) {
        break missingId;
      }

      id = R.id.rv_timeline;
      NonScrollExpandableListView rvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      AaScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.special_coverage_component;
      SpecialCoverageComponent specialCoverageComponent = ViewBindings.findChildViewById(rootView, id);
      if (specialCoverageComponent == null) {
        break missingId;
      }

      id = R.id.title_highlights;
      ArticleTitleComponent titleHighlights = ViewBindings.findChildViewById(rootView, id);
      if (titleHighlights == null) {
        break missingId;
      }

      id = R.id.title_overview_component;
      ArticleTitleComponent titleOverviewComponent = ViewBindings.findChildViewById(rootView, id);
      if (titleOverviewComponent == null) {
        break missingId;
      }

      id = R.id.txt_overview;
      ArticleBodyComponent txtOverview = ViewBindings.findChildViewById(rootView, id);
      if (txtOverview == null) {
        break missingId;
      }

      id = R.id.utility_bar_component;
      UtilityBarWithoutFactCheckComponent utilityBarComponent = ViewBindings.findChildViewById(rootView, id);
      if (utilityBarComponent == null) {
        break missingId;
      }

      id = R.id.video_card_component;
      VideoCardComponent videoCardComponent = ViewBindings.findChildViewById(rootView, id);
      if (videoCardComponent == null) {
        break missingId;
      }

      return new FragmentTimelineArticleBinding((CoordinatorLayout) rootView, beforeYouGoTitle,
          constraintLayout, binding_progressBar, rvHighlights, rvTimeline, scrollLayout,
          specialCoverageComponent, titleHighlights, titleOverviewComponent, txtOverview,
          utilityBarComponent, videoCardComponent);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
