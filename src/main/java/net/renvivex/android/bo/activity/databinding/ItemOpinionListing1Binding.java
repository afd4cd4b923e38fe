/*
 * Binds an opinion listing layout: a ConstraintLayout root with a CardView, an
 * ImageComponentWithoutCaption, an author image, an author name and a title. inflate builds the
 * view from the layout resource and passes it to bind. bind looks the five children up by id in a
 * fixed order and stops at the first one missing, throwing a NullPointerException with that id's
 * resource name. Otherwise it returns a binding with every reference set.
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
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption;

public final class ItemOpinionListing1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageComponentWithoutCaption imageComponent;

  @NonNull
  public final AppCompatImageView imgAuthor;

  @NonNull
  public final AppCompatTextView txtAuthorName;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemOpinionListing1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageComponentWithoutCaption imageComponent,
      @NonNull AppCompatImageView imgAuthor, @NonNull AppCompatTextView txtAuthorName,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageComponent = imageComponent;
    this.imgAuthor = imgAuthor;
    this.txtAuthorName = txtAuthorName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpinionListing1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpinionListing1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is left to addView below. That call
    // throws a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_opinion_listing1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpinionListing1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id on the missing view. For
      // example, if card_view and image_component are found but img_author is not, the message
      // names img_author and the last two lookups are skipped.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_component;
      // The lookup result is assigned to a typed variable, so a view with this id of another class
      // fails with a ClassCastException rather than the missing-id exception.
      ImageComponentWithoutCaption imageComponent = ViewBindings.findChildViewById(rootView, id);
      if (imageComponent == null) {
        break missingId;
      }

      id = R.id.img_author;
      AppCompatImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.txt_author_name;
      AppCompatTextView txtAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast comes only after all five lookups succeed, so missing children are reported
      // before a wrong root type.
      return new ItemOpinionListing1Binding((ConstraintLayout) rootView, cardView, imageComponent,
          imgAuthor, txtAuthorName, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
