/*
 * Gives typed access to the five views of the item_latest layout, under a ConstraintLayout root: a
 * card, a thumbnail image, and title, date and section texts. The inflate overloads create the
 * tree and hand it to bind. bind searches for each child id in turn and creates the binding only
 * once all five are found; the first absent id is reported in a NullPointerException.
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

public final class ItemLatestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtSection;

  private ItemLatestBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imgThumb, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtSection) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgThumb = imgThumb;
    this.title = title;
    this.txtDate = txtDate;
    this.txtSection = txtSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached and the layout params in its root XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_latest, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out while id still holds that view's id. For example, with
    // card_view and img_thumb found but title missing, id is R.id.title and the message names
    // title.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_section;
      AppCompatTextView txtSection = ViewBindings.findChildViewById(rootView, id);
      if (txtSection == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemLatestBinding((ConstraintLayout) rootView, cardView, imgThumb, title, txtDate,
          txtSection);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
