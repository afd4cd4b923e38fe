/*
 * View binding for the article-detail screen. Both inflate overloads turn the layout into views
 * and hand the root to bind, which finds the one required child and wraps it together with the
 * root. getRoot then returns that root for setContentView or a parent.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.renvivex.android.bo.activity.R;

/**
 * Binds activity_article_detail: the article pager under a CoordinatorLayout root.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 articlesPager;

  private ActivityArticleDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 articlesPager) {
    this.rootView = rootView;
    this.articlesPager = articlesPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params from it, while
    // adding it to the parent is left to the flag below.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the single throw below, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.articles_pager;
      ViewPager2 articlesPager = ViewBindings.findChildViewById(rootView, id);
      if (articlesPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout.
      return new ActivityArticleDetailBinding((CoordinatorLayout) rootView, articlesPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
