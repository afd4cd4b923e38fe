/*
 * View binding for the author-detail screen. inflate builds the layout and passes its root to
 * bind, which finds seven required children by id; the private constructor stores them as public
 * final fields, and getRoot returns the root. Binding is all or nothing: the first child not found
 * ends bind with a NullPointerException that names the missing id, so no binding object ever
 * exists with absent views.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.renvivex.android.bo.activity.R;

/**
 * Binds activity_author_detail: the collapsing author header (picture, name, bio, toolbar) and
 * the author's article list, under a CoordinatorLayout root.
 */
public final class ActivityAuthorDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView authorArticles;

  @NonNull
  public final TextView authorBio;

  @NonNull
  public final AppCompatImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The toolbar is the AndroidX AppCompat Toolbar, the type that
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityAuthorDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RecyclerView authorArticles,
      @NonNull TextView authorBio, @NonNull AppCompatImageView authorImage,
      @NonNull TextView authorName, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.authorArticles = authorArticles;
    this.authorBio = authorBio;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params; the flag alone
    // decides whether the root is added to the parent.
    View root = inflater.inflate(R.layout.activity_author_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup returns null, the code after the block
    // can name the exact view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, app bar first and toolbar last; when several views are
      // missing, only the first in this order is reported.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.author_articles;
      RecyclerView authorArticles = ViewBindings.findChildViewById(rootView, id);
      if (authorArticles == null) {
        break missingId;
      }

      id = R.id.author_bio;
      TextView authorBio = ViewBindings.findChildViewById(rootView, id);
      if (authorBio == null) {
        break missingId;
      }

      id = R.id.author_image;
      AppCompatImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast requires the layout root to be
      // a CoordinatorLayout, otherwise a ClassCastException is thrown.
      return new ActivityAuthorDetailBinding((CoordinatorLayout) rootView, appbarLayout,
          authorArticles, authorBio, authorImage, authorName, collapsingToolbar, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message shows which
    // view of the layout was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
