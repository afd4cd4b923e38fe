/*
 * Binds an opinion layout whose root is a CardView holding an author image, an author name, an
 * author description and an inner CardView. inflate builds the view from the layout resource and
 * hands it to bind. bind finds the four children by id, reuses the root as cardOutline, and throws
 * a NullPointerException naming the first missing id. getRoot and cardOutline therefore return the
 * same CardView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ItemOpinionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView authorDescription;

  @NonNull
  public final AppCompatImageView authorImage;

  @NonNull
  public final AppCompatTextView authorName;

  /**
   * This is the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final CardView cardOutline;

  @NonNull
  public final CardView imageCardView;

  private ItemOpinionBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView authorDescription, @NonNull AppCompatImageView authorImage,
      @NonNull AppCompatTextView authorName, @NonNull CardView cardOutline,
      @NonNull CardView imageCardView) {
    this.rootView = rootView;
    this.authorDescription = authorDescription;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.cardOutline = cardOutline;
    this.imageCardView = imageCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is done by addView below. That call throws
    // a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpinionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id on the first missing child. For
      // example, with author_description present but author_image absent, the message names
      // author_image.
      id = R.id.author_description;
      AppCompatTextView authorDescription = ViewBindings.findChildViewById(rootView, id);
      if (authorDescription == null) {
        break missingId;
      }

      id = R.id.author_image;
      AppCompatImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_name;
      AppCompatTextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      // This step has no lookup and no break, because the outline card is the root itself. A root
      // that is not a CardView fails here with a ClassCastException instead of the missing-id
      // exception.
      CardView cardOutline = (CardView) rootView;

      // This is the last lookup, so reaching the return means all four children were found.
      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      return new ItemOpinionBinding((CardView) rootView, authorDescription, authorImage, authorName,
          cardOutline, imageCardView);
    }
    // This is reached only through a break. getResourceName gives the id's package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
