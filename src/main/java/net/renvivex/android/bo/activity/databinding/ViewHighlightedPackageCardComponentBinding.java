/*
 * Binds the view_highlighted_package_card_component layout, whose ConstraintLayout root holds a
 * CardView, a CoordinatorLayout for the article image, an ImageComponentWithoutCaption and three
 * text views. Both inflate methods end in bind, which resolves the six children by ID in field
 * order. The binding is built only when all six are present; otherwise bind throws
 * NullPointerException with the first missing ID's resource name.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption;

public final class ViewHighlightedPackageCardComponentBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout and returned by getRoot. It is not
   * one of the six looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout articleImageLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageComponentWithoutCaption imageComponent;

  @NonNull
  public final AppCompatTextView tvFullCoverage;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ViewHighlightedPackageCardComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout articleImageLayout, @NonNull CardView cardView,
      @NonNull ImageComponentWithoutCaption imageComponent,
      @NonNull AppCompatTextView tvFullCoverage, @NonNull AppCompatTextView txtSubtitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.articleImageLayout = articleImageLayout;
    this.cardView = cardView;
    this.imageComponent = imageComponent;
    this.tvFullCoverage = tvFullCoverage;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHighlightedPackageCardComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller gets a detached root to add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHighlightedPackageCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so attaching happens only through addView below. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.view_highlighted_package_card_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHighlightedPackageCardComponentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for early returns. Any null lookup breaks out with id set to
    // that ID and skips the constructor, so the code after the block runs only on failure.
    missingId: {
      id = R.id.article_image_layout;
      CoordinatorLayout articleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleImageLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_component;
      ImageComponentWithoutCaption imageComponent = ViewBindings.findChildViewById(rootView, id);
      if (imageComponent == null) {
        break missingId;
      }

      id = R.id.tv_full_coverage;
      AppCompatTextView tvFullCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvFullCoverage == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All six views are non-null at this point. The root cast throws ClassCastException if the
      // layout's root is another type.
      return new ViewHighlightedPackageCardComponentBinding((ConstraintLayout) rootView,
          articleImageLayout, cardView, imageComponent, tvFullCoverage, txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
