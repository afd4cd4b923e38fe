/*
 * Holds references to the views of the item_most_read layout. That layout has a ConstraintLayout
 * root with an article image inside a card and three text views for title, number and section.
 * inflate creates the view tree and hands its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind checks the five ids in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing view.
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

public final class ItemMostReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView articleImage;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtNumber;

  @NonNull
  public final AppCompatTextView txtSection;

  /**
   * Only bind calls this constructor, after all five lookups have succeeded, so every field is
   * non-null once an instance exists.
   */
  private ItemMostReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView articleImage, @NonNull CardView imageCard,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView txtNumber,
      @NonNull AppCompatTextView txtSection) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.imageCard = imageCard;
    this.title = title;
    this.txtNumber = txtNumber;
    this.txtSection = txtSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is inflated unattached, so it is this layout rather than parent. The explicit addView
    // for attachToParent needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_most_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMostReadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, if both image_card
      // and txt_number are absent, the message names image_card, because its check runs first and
      // breaks out.
      id = R.id.article_image;
      // If the view under this id is not an AppCompatImageView, this assignment throws
      // ClassCastException rather than reaching the missing-view message.
      AppCompatImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_number;
      AppCompatTextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_section;
      AppCompatTextView txtSection = ViewBindings.findChildViewById(rootView, id);
      if (txtSection == null) {
        break missingId;
      }

      // This line is reached only when all five views were found. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new ItemMostReadBinding((ConstraintLayout) rootView, articleImage, imageCard, title,
          txtNumber, txtSection);
    }
    // id holds the last id tried before the break, which is the missing one. getResourceName turns
    // it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
