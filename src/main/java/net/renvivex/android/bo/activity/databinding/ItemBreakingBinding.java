/*
 * Binds the item_breaking layout, a ConstraintLayout holding a title, a time label, an image, a
 * CardView and a divider image. bind looks up the five children in a fixed order and returns the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * absent ID. Both inflate overloads feed their newly inflated view into bind.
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

public final class ItemBreakingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomDivider;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  private ItemBreakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomDivider, @NonNull CardView cardView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cardView = cardView;
    this.image = image;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent, so the root gets no layout params from a container
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_breaking, parent, false);
    // Attachment happens here and not in the inflater; this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreakingBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id naming the view that was not found, skipping the
    // constructor; only a full pass reaches the return.
    missingId: {
      // bottom_divider is checked first, so it is the one reported when several views are absent
      // at once.
      id = R.id.bottom_divider;
      AppCompatImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // title is checked last, so its absence is reported only when the other four were found.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBreakingBinding((ConstraintLayout) rootView, bottomDivider, cardView, image,
          time, title);
    }
    // Converts the failed ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
