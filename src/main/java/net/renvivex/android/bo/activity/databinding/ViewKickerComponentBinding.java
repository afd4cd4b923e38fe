/*
 * Gives typed, non-null access to the view_kicker_component layout, whose root is a CardView
 * rather than a ConstraintLayout. Its views are a kicker text, top and bottom image dividers, and
 * two ConstraintLayouts named constraintLayout and verticalDivider. inflate creates the tree and
 * passes it to bind, which checks each of the five ids in order and builds the object only when
 * all are present.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewKickerComponentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView articleKicker;

  @NonNull
  public final AppCompatImageView bottomDivider;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView topDivider;

  /**
   * Typed as ConstraintLayout, so the view with id vertical_divider must be one or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout verticalDivider;

  private ViewKickerComponentBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView articleKicker, @NonNull AppCompatImageView bottomDivider,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView topDivider,
      @NonNull ConstraintLayout verticalDivider) {
    this.rootView = rootView;
    this.articleKicker = articleKicker;
    this.bottomDivider = bottomDivider;
    this.constraintLayout = constraintLayout;
    this.topDivider = topDivider;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKickerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is not attached and gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKickerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_kicker_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKickerComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id changes before each lookup. For example, if only top_divider is missing, the first three
    // succeed and the break leaves id at R.id.top_divider.
    missingId: {
      id = R.id.article_kicker;
      AppCompatTextView articleKicker = ViewBindings.findChildViewById(rootView, id);
      if (articleKicker == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      AppCompatImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.top_divider;
      AppCompatImageView topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      ConstraintLayout verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new ViewKickerComponentBinding((CardView) rootView, articleKicker, bottomDivider,
          constraintLayout, topDivider, verticalDivider);
    }
    // Reached only by a break. The resource name identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
