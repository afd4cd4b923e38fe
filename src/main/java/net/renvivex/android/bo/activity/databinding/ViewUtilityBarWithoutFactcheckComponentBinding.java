/*
 * Holds four child views of the view_utility_bar_without_factcheck_component layout: a follow
 * button, a trending icon, a trending text and a divider view. inflate builds the tree and hands
 * its root to bind. bind finds each view by ID in that order and stops with a NullPointerException
 * naming the first ID it cannot find. Otherwise it returns a binding whose public fields and
 * getRoot expose the views.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.renvivex.android.bo.activity.R;

public final class ViewUtilityBarWithoutFactcheckComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final AppCompatImageView trendingIcon;

  @NonNull
  public final AppCompatTextView trendingText;

  /**
   * A plain View, so any view class under vertical_divider_2 satisfies the lookup. The ID has an
   * underscore before the 2, unlike the field name.
   */
  @NonNull
  public final View verticalDivider2;

  /**
   * Private and called only from bind after all four lookups succeed, so no field holds null.
   */
  private ViewUtilityBarWithoutFactcheckComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton followButton, @NonNull AppCompatImageView trendingIcon,
      @NonNull AppCompatTextView trendingText, @NonNull View verticalDivider2) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.trendingIcon = trendingIcon;
    this.trendingText = trendingText;
    this.verticalDivider2 = verticalDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUtilityBarWithoutFactcheckComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, so the caller
    // must set them when adding getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUtilityBarWithoutFactcheckComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, addView below does it,
    // and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_utility_bar_without_factcheck_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUtilityBarWithoutFactcheckComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each null result stores its ID and breaks out of this labelled block, skipping the return.
    // The compiler accepts the later read of id because every path out of the block either returns
    // or has just assigned it.
    missingId: {
      MaterialButton followButton = ViewBindings.findChildViewById(rootView, R.id.follow_button);
      if (followButton == null) {
        id = R.id.follow_button;
        break missingId;
      }

      AppCompatImageView trendingIcon = ViewBindings.findChildViewById(rootView, R.id.trending_icon);
      if (trendingIcon == null) {
        id = R.id.trending_icon;
        break missingId;
      }

      AppCompatTextView trendingText = ViewBindings.findChildViewById(rootView, R.id.trending_text);
      if (trendingText == null) {
        id = R.id.trending_text;
        break missingId;
      }

      // The lookup uses R.id.vertical_divider_2; a layout that names the view vertical_divider2
      // would not match and would end bind with the missing-view error.
      View verticalDivider2 = ViewBindings.findChildViewById(rootView, R.id.vertical_divider_2);
      if (verticalDivider2 == null) {
        id = R.id.vertical_divider_2;
        break missingId;
      }

      // The unchecked cast requires the root to be a ConstraintLayout. The four views are passed
      // in constructor order.
      return new ViewUtilityBarWithoutFactcheckComponentBinding((ConstraintLayout) rootView,
          followButton, trendingIcon, trendingText, verticalDivider2);
    }
    // Reached only through a break. For example, if trending_icon is absent, follow_button has
    // already been found, id is R.id.trending_icon, and the message ends with the
    // package:id/trending_icon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
