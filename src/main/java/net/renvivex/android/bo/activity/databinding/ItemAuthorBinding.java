/*
 * Binds the item_author layout: a ConstraintLayout root holding the author's name, description and
 * image, plus a CardView and a LinearLayout called layoutTexts. bind resolves all five children by
 * ID before building the binding, so a binding exists only when every one of them was found. The
 * inflate overloads reach bind after creating the view tree.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ItemAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView authorDescription;

  @NonNull
  public final AppCompatImageView authorImage;

  @NonNull
  public final AppCompatTextView authorName;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutTexts;

  private ItemAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView authorDescription, @NonNull AppCompatImageView authorImage,
      @NonNull AppCompatTextView authorName, @NonNull CardView cardView,
      @NonNull LinearLayout layoutTexts) {
    this.rootView = rootView;
    this.authorDescription = authorDescription;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.cardView = cardView;
    this.layoutTexts = layoutTexts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; when attachToParent is true the root is added
    // just below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order: author_description, author_image, author_name,
    // card_view, layout_texts. The first one that returns null breaks out with id still set to it.
    // For example, a layout lacking card_view throws naming card_view, even if layout_texts is
    // also absent.
    missingId: {
      id = R.id.author_description;
      AppCompatTextView authorDescription = ViewBindings.findChildViewById(rootView, id);
      if (authorDescription == null) {
        break missingId;
      }

      id = R.id.author_image;
      // findChildViewById is generic, so a view that has this ID but is not an AppCompatImageView
      // fails with a ClassCastException on assignment rather than returning null.
      AppCompatImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_name;
      AppCompatTextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_texts;
      LinearLayout layoutTexts = ViewBindings.findChildViewById(rootView, id);
      if (layoutTexts == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast is the first check of the root's type, so a
      // different root type fails only after all five children were found.
      return new ItemAuthorBinding((ConstraintLayout) rootView, authorDescription, authorImage,
          authorName, cardView, layoutTexts);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
