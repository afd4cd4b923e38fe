/*
 * Holds the three child views of the view_utility_bar_component layout: two text views and a
 * follow button. inflate creates the view tree and passes its root to bind. bind finds each view
 * by ID, throws a NullPointerException naming the first one that is absent, and otherwise returns
 * a binding whose fields and getRoot give direct access to the views.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.renvivex.android.bo.activity.R;

public final class ViewUtilityBarComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView factCheckText;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final AppCompatTextView trendingText;

  /**
   * Private, so every instance comes from bind with all three views already found and non-null.
   */
  private ViewUtilityBarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView factCheckText, @NonNull MaterialButton followButton,
      @NonNull AppCompatTextView trendingText) {
    this.rootView = rootView;
    this.factCheckText = factCheckText;
    this.followButton = followButton;
    this.trendingText = trendingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUtilityBarComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUtilityBarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the parent only shapes the root's layout params. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_utility_bar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUtilityBarComponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fact_check_text, follow_button, trending_text. A layout missing
    // several of these reports only the earliest, and the break carries the recorded id past the
    // return to the error code.
    missingId: {
      AppCompatTextView factCheckText = ViewBindings.findChildViewById(rootView, R.id.fact_check_text);
      if (factCheckText == null) {
        id = R.id.fact_check_text;
        break missingId;
      }

      MaterialButton followButton = ViewBindings.findChildViewById(rootView, R.id.follow_button);
      if (followButton == null) {
        id = R.id.follow_button;
        break missingId;
      }

      AppCompatTextView trendingText = ViewBindings.findChildViewById(rootView, R.id.trending_text);
      if (trendingText == null) {
        id = R.id.trending_text;
        break missingId;
      }

      // The root is cast without a check and must be a ConstraintLayout; the three views are
      // passed in constructor order.
      return new ViewUtilityBarComponentBinding((ConstraintLayout) rootView, factCheckText,
          followButton, trendingText);
    }
    // getResourceName turns the int ID into a package:type/entry string for the message. For
    // example, a missing follow_button gives a name ending in id/follow_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
