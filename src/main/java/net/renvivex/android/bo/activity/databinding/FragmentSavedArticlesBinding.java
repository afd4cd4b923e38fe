/*
 * Connects the views of the fragment_saved_articles layout to typed final fields, so callers can
 * use them without their own lookups. Both inflate overloads end in bind. bind finds nine child
 * views by resource ID in a fixed order and passes them, with the root cast to CoordinatorLayout,
 * to the private constructor. An instance is built only when every lookup succeeds, so each public
 * field is non-null once the object exists. getRoot returns the top view of the inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class FragmentSavedArticlesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView bookmarkIcon;

  @NonNull
  public final AppCompatImageView emptyListIcon;

  @NonNull
  public final ConstraintLayout emptyListLayout;

  @NonNull
  public final AppCompatTextView emptyListText1;

  @NonNull
  public final AppCompatTextView emptyListText2;

  @NonNull
  public final AppCompatTextView emptyListText3;

  @NonNull
  public final AppCompatTextView emptyListText4;

  @NonNull
  public final RecyclerView savedArticlesRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private FragmentSavedArticlesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView bookmarkIcon, @NonNull AppCompatImageView emptyListIcon,
      @NonNull ConstraintLayout emptyListLayout, @NonNull AppCompatTextView emptyListText1,
      @NonNull AppCompatTextView emptyListText2, @NonNull AppCompatTextView emptyListText3,
      @NonNull AppCompatTextView emptyListText4, @NonNull RecyclerView savedArticlesRecyclerview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bookmarkIcon = bookmarkIcon;
    this.emptyListIcon = emptyListIcon;
    this.emptyListLayout = emptyListLayout;
    this.emptyListText1 = emptyListText1;
    this.emptyListText2 = emptyListText2;
    this.emptyListText3 = emptyListText3;
    this.emptyListText4 = emptyListText4;
    this.savedArticlesRecyclerview = savedArticlesRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree gets no layout params from a container and
    // is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params to the inflater.
    // Attaching is a separate addView below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_saved_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedArticlesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    // Lookups stop at the first miss. For example, if empty_list_text3 is absent, text1 and text2
    // are found first. id still holds R.id.empty_list_text3 when the break fires, so that name is
    // reported and the three later lookups never run.
    missingId: {
      id = R.id.bookmark_icon;
      AppCompatImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.empty_list_icon;
      AppCompatImageView emptyListIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyListIcon == null) {
        break missingId;
      }

      id = R.id.empty_list_layout;
      ConstraintLayout emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      id = R.id.empty_list_text1;
      AppCompatTextView emptyListText1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText1 == null) {
        break missingId;
      }

      id = R.id.empty_list_text2;
      AppCompatTextView emptyListText2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText2 == null) {
        break missingId;
      }

      id = R.id.empty_list_text3;
      AppCompatTextView emptyListText3 = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText3 == null) {
        break missingId;
      }

      id = R.id.empty_list_text4;
      AppCompatTextView emptyListText4 = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText4 == null) {
        break missingId;
      }

      id = R.id.saved_articles_recyclerview;
      RecyclerView savedArticlesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (savedArticlesRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout. Any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentSavedArticlesBinding((CoordinatorLayout) rootView, bookmarkIcon,
          emptyListIcon, emptyListLayout, emptyListText1, emptyListText2, emptyListText3,
          emptyListText4, savedArticlesRecyclerview, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
