/*
 * Wraps the inflated article-detail layout and resolves its 23 required child views into typed
 * public final fields, so callers read views without their own findViewById calls. Callers either
 * call inflate, which inflates the layout and passes the root to bind, or call bind on a root they
 * already hold. bind looks up each view in a fixed order, stops at the first one that is absent,
 * and throws with that view's resource name. Only when every view is present does bind call the
 * private constructor; getRoot then returns the CoordinatorLayout root itself.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.commons.view.AaScrollView;
import net.renvivex.android.bo.activity.ui.components.ArticleHeroComponent;
import net.renvivex.android.bo.activity.ui.components.AuthorComponent;
import net.renvivex.android.bo.activity.ui.components.DateComponent;
import net.renvivex.android.bo.activity.ui.components.HashTagsComponent;
import net.renvivex.android.bo.activity.ui.components.UtilityBarComponent;
import net.renvivex.android.bo.activity.ui.components.editorchoice.EditorChoiceComponent;

/**
 * Holds one strong reference per bound view, so an instance keeps the whole bound view tree
 * reachable for as long as the instance itself is kept.
 */
public final class FragmentArticleDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView articleComponentsRecyclerview;

  @NonNull
  public final ConstraintLayout articleLayout;

  @NonNull
  public final ContentLoadingProgressBar articleProgressBar;

  @NonNull
  public final AaScrollView articleScrollview;

  @NonNull
  public final AuthorComponent authorComponent;

  /**
   * The divider views are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View authorsDivider;

  @NonNull
  public final View authorsDivider2;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomDivider2;

  @NonNull
  public final View bottomDivider3;

  @NonNull
  public final DateComponent dateComponent;

  @NonNull
  public final EditorChoiceComponent editorsChoiceComponent;

  @NonNull
  public final RecyclerView exploreMoreRecyclerview;

  @NonNull
  public final AppCompatTextView exploreMoreTitle;

  @NonNull
  public final HashTagsComponent hashtagsComponent;

  @NonNull
  public final ArticleHeroComponent heroComponent;

  @NonNull
  public final RecyclerView relatedArticlesRecyclerview;

  @NonNull
  public final AppCompatTextView relatedArticlesTitle;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UtilityBarComponent utilityBarComponent;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor repeats no checks.
   */
  private FragmentArticleDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView articleComponentsRecyclerview,
      @NonNull ConstraintLayout articleLayout, @NonNull ContentLoadingProgressBar articleProgressBar,
      @NonNull AaScrollView articleScrollview, @NonNull AuthorComponent authorComponent,
      @NonNull View authorsDivider, @NonNull View authorsDivider2,
      @NonNull BottomNavigationView bottomBar, @NonNull View bottomDivider,
      @NonNull View bottomDivider2, @NonNull View bottomDivider3,
      @NonNull DateComponent dateComponent, @NonNull EditorChoiceComponent editorsChoiceComponent,
      @NonNull RecyclerView exploreMoreRecyclerview, @NonNull AppCompatTextView exploreMoreTitle,
      @NonNull HashTagsComponent hashtagsComponent, @NonNull ArticleHeroComponent heroComponent,
      @NonNull RecyclerView relatedArticlesRecyclerview,
      @NonNull AppCompatTextView relatedArticlesTitle, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull Toolbar toolbar, @NonNull UtilityBarComponent utilityBarComponent) {
    // Stores references only; the views themselves stay in the hierarchy under rootView.
    this.rootView = rootView;
    this.appbar = appbar;
    this.articleComponentsRecyclerview = articleComponentsRecyclerview;
    this.articleLayout = articleLayout;
    this.articleProgressBar = articleProgressBar;
    this.articleScrollview = articleScrollview;
    this.authorComponent = authorComponent;
    this.authorsDivider = authorsDivider;
    this.authorsDivider2 = authorsDivider2;
    this.bottomBar = bottomBar;
    this.bottomDivider = bottomDivider;
    this.bottomDivider2 = bottomDivider2;
    this.bottomDivider3 = bottomDivider3;
    this.dateComponent = dateComponent;
    this.editorsChoiceComponent = editorsChoiceComponent;
    this.exploreMoreRecyclerview = exploreMoreRecyclerview;
    this.exploreMoreTitle = exploreMoreTitle;
    this.hashtagsComponent = hashtagsComponent;
    this.heroComponent = heroComponent;
    this.relatedArticlesRecyclerview = relatedArticlesRecyclerview;
    this.relatedArticlesTitle = relatedArticlesTitle;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
    this.utilityBarComponent = utilityBarComponent;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without parent layout params and is returned with no
   * parent.
   */
  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called on it
   * directly; a null parent with false gives the same result as the one-argument form.
   */
  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below; passing the parent still
    // lets the inflater build layout params of the parent's type for the root.
    View root = inflater.inflate(R.layout.fragment_article_detail, parent, false);
    // Attaching happens before bind, so the root is already added to parent even if bind then
    // throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids; the lookups search rootView's
   * descendants rather than rootView itself, and rootView must be a CoordinatorLayout or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as an early exit: each failed lookup breaks out with id still holding
    // that lookup's id and skips the return, so control reaches the error path only when some view
    // is missing.
    missingId: {
      // Lookups run in a fixed order and the first missing view wins, so if both appbar and
      // toolbar were absent the error names appbar; reordering these steps changes which id is
      // reported, not whether binding fails.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.article_components_recyclerview;
      RecyclerView articleComponentsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (articleComponentsRecyclerview == null) {
        break missingId;
      }

      id = R.id.article_layout;
      ConstraintLayout articleLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.article_progress_bar;
      ContentLoadingProgressBar articleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (articleProgressBar == null) {
        break missingId;
      }

      id = R.id.article_scrollview;
      AaScrollView articleScrollview = ViewBindings.findChildViewById(rootView, id);
      if (articleScrollview == null) {
        break missingId;
      }

      id = R.id.author_component;
      AuthorComponent authorComponent = ViewBindings.findChildViewById(rootView, id);
      if (authorComponent == null) {
        break missingId;
      }

      id = R.id.authors_divider;
      View authorsDivider = ViewBindings.findChildViewById(rootView, id);
      if (authorsDivider == null) {
        break missingId;
      }

      id = R.id.authors_divider2;
      View authorsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (authorsDivider2 == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider2;
      View bottomDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider2 == null) {
        break missingId;
      }

      id = R.id.bottom_divider3;
      View bottomDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider3 == null) {
        break missingId;
      }

      id = R.id.date_component;
      DateComponent dateComponent = ViewBindings.findChildViewById(rootView, id);
      if (dateComponent == null) {
        break missingId;
      }

      id = R.id.editors_choice_component;
      EditorChoiceComponent editorsChoiceComponent = ViewBindings.findChildViewById(rootView, id);
      if (editorsChoiceComponent == null) {
        break missingId;
      }

      id = R.id.explore_more_recyclerview;
      RecyclerView exploreMoreRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (exploreMoreRecyclerview == null) {
        break missingId;
      }

      id = R.id.explore_more_title;
      AppCompatTextView exploreMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (exploreMoreTitle == null) {
        break missingId;
      }

      id = R.id.hashtags_component;
      HashTagsComponent hashtagsComponent = ViewBindings.findChildViewById(rootView, id);
      if (hashtagsComponent == null) {
        break missingId;
      }

      id = R.id.hero_component;
      ArticleHeroComponent heroComponent = ViewBindings.findChildViewById(rootView, id);
      if (heroComponent == null) {
        break missingId;
      }

      id = R.id.related_articles_recyclerview;
      RecyclerView relatedArticlesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticlesRecyclerview == null) {
        break missingId;
      }

      id = R.id.related_articles_title;
      AppCompatTextView relatedArticlesTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedArticlesTitle == null) {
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

      id = R.id.utility_bar_component;
      UtilityBarComponent utilityBarComponent = ViewBindings.findChildViewById(rootView, id);
      if (utilityBarComponent == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new FragmentArticleDetailBinding((CoordinatorLayout) rootView, appbar,
          articleComponentsRecyclerview, articleLayout, articleProgressBar, articleScrollview,
          authorComponent, authorsDivider, authorsDivider2, bottomBar, bottomDivider, bottomDivider2,
          bottomDivider3, dateComponent, editorsChoiceComponent, exploreMoreRecyclerview,
          exploreMoreTitle, hashtagsComponent, heroComponent, relatedArticlesRecyclerview,
          relatedArticlesTitle, swiperefresh, toolbar, utilityBarComponent);
    }
    // Turns the numeric id into its full resource name; for example, if every lookup through
    // hashtags_component succeeds and hero_component is absent, the name has the form
    // package:id/hero_component.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means no binding with a null field is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
