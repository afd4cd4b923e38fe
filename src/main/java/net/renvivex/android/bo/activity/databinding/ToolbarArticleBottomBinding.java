/*
 * Holds the bottom article toolbar's four icons: discover more, home, save article and share.
 * inflate builds the toolbar_article_bottom layout and bind resolves the icons one at a time in
 * that order. It builds the binding only when all four are found and otherwise throws for the
 * first gap.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

/**
 * The four icon fields are public and final, so callers read them directly and cannot swap them
 * after bind.
 */
public final class ToolbarArticleBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView discoverMoreIcon;

  @NonNull
  public final AppCompatImageView homeIcon;

  @NonNull
  public final AppCompatImageView saveArticleIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  private ToolbarArticleBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView discoverMoreIcon, @NonNull AppCompatImageView homeIcon,
      @NonNull AppCompatImageView saveArticleIcon, @NonNull AppCompatImageView shareIcon) {
    this.rootView = rootView;
    this.discoverMoreIcon = discoverMoreIcon;
    this.homeIcon = homeIcon;
    this.saveArticleIcon = saveArticleIcon;
    this.shareIcon = shareIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarArticleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout parameters from a container. Use the
    // three-argument form when the view is headed for one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarArticleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_article_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarArticleBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several icons are missing only the earliest is
    // reported; e.g. with home and share both gone, the message names home_icon.
    missingId: {
      id = R.id.discover_more_icon;
      AppCompatImageView discoverMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (discoverMoreIcon == null) {
        break missingId;
      }

      id = R.id.home_icon;
      AppCompatImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.save_article_icon;
      AppCompatImageView saveArticleIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveArticleIcon == null) {
        break missingId;
      }

      id = R.id.share_icon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      return new ToolbarArticleBottomBinding((ConstraintLayout) rootView, discoverMoreIcon,
          homeIcon, saveArticleIcon, shareIcon);
    }
    // Reached only by a break, so id is always one of the four icon IDs here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
