/*
 * Binds an opinion layout: a ConstraintLayout root with a CardView, an author image and two author
 * text views. inflate builds the view from the layout resource and calls bind. bind finds the four
 * children by id in order and either builds the binding or throws a NullPointerException naming
 * the first id it could not find. Unlike some sibling bindings, none of the looked-up views is the
 * root itself.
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

public final class ItemOpinion2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgAuthor;

  @NonNull
  public final AppCompatTextView txtAuthorName;

  @NonNull
  public final AppCompatTextView txtAuthorTitle;

  private ItemOpinion2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imgAuthor, @NonNull AppCompatTextView txtAuthorName,
      @NonNull AppCompatTextView txtAuthorTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgAuthor = imgAuthor;
    this.txtAuthorName = txtAuthorName;
    this.txtAuthorTitle = txtAuthorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpinion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpinion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done by addView below. That call
    // throws a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_opinion2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpinion2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id on the missing view. For
      // example, with card_view and img_author present but txt_author_name absent, the message
      // names txt_author_name, and txt_author_title is never looked up.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.txt_author_title;
      AppCompatTextView txtAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a missing child is reported
      // before a wrong root type could raise a ClassCastException.
      return new ItemOpinion2Binding((ConstraintLayout) rootView, cardView, imgAuthor,
          txtAuthorName, txtAuthorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
