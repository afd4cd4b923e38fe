/*
 * Binds the item_recommended layout, which is merged into a caller-supplied parent instead of
 * having its own root. inflate adds the layout's children to the parent and then binds against the
 * parent. As a result, getRoot returns that parent and the four children are looked up beneath it.
 * bind can also be called on any view that already contains these children.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

/**
 * A view binding class for the layout item {@code R.layout.item_recommended}
 */
public final class ItemRecommendedBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final AppCompatImageView imgTrendingIcon;

  @NonNull
  public final AppCompatTextView txtSection;

  private ItemRecommendedBinding(@NonNull View rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imgThumb, @NonNull AppCompatImageView imgTrendingIcon,
      @NonNull AppCompatTextView txtSection) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgThumb = imgThumb;
    this.imgTrendingIcon = imgTrendingIcon;
    this.txtSection = txtSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required, since the layout's views are added straight into it and it becomes the
   * binding's root.
   */
  @NonNull
  public static ItemRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check makes a null parent fail with a named message before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is merged into the parent, which then serves as the root
    inflater.inflate(R.layout.item_recommended, parent);
    // Binding the parent means lookups search everything under it. If the parent already holds a
    // view with one of these ids, the lookup may return that view instead of the newly added one.
    return bind(parent);
  }

  @NonNull
  public static ItemRecommendedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in the order card_view, img_thumb, img_trending_icon, txt_section, and
      // the first missing id is the one reported.
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, R.id.img_thumb);
      if (imgThumb == null) {
        id = R.id.img_thumb;
        break missingId;
      }
      AppCompatImageView imgTrendingIcon = ViewBindings.findChildViewById(rootView, R.id.img_trending_icon);
      if (imgTrendingIcon == null) {
        id = R.id.img_trending_icon;
        break missingId;
      }
      AppCompatTextView txtSection = ViewBindings.findChildViewById(rootView, R.id.txt_section);
      if (txtSection == null) {
        id = R.id.txt_section;
        break missingId;
      }
      // There is no cast here: the root is kept as a plain View, so any container type works.
      return new ItemRecommendedBinding(rootView, cardView, imgThumb, imgTrendingIcon, txtSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
