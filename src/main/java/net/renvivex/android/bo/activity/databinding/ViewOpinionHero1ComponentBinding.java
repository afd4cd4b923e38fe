/*
 * Binds the views of the view_opinion_hero1_component layout to typed fields, so callers can reach
 * its 17 named children without repeated lookups. Callers either inflate the layout through one of
 * the inflate overloads, which always finish in bind, or pass an already inflated tree straight to
 * bind. bind looks up each child id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. It calls the private constructor only when every lookup
 * succeeds, so a returned binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption;

public final class ViewOpinionHero1ComponentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * declares the same ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final View dividerLine3;

  @NonNull
  public final AppCompatImageView imgAuthor;

  @NonNull
  public final AppCompatImageView imgOpinionAuthor;

  @NonNull
  public final ImageComponentWithoutCaption mainImageComponent;

  @NonNull
  public final ConstraintLayout part1Layout;

  @NonNull
  public final ConstraintLayout part2Layout;

  @NonNull
  public final RecyclerView rvNewsItems;

  @NonNull
  public final AppCompatTextView txtOpinionAuthorDesc;

  @NonNull
  public final AppCompatTextView txtOpinionAuthorName;

  @NonNull
  public final AppCompatTextView txtOpinionAuthorPosition;

  @NonNull
  public final AppCompatTextView txtOpinionAuthorTitle;

  @NonNull
  public final AppCompatTextView txtSource;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so instances come only from bind, which calls this after all 17 lookups have returned
   * non-null views. The argument order must match the order bind passes them in, because several
   * parameters share a type and a swap would still compile.
   */
  private ViewOpinionHero1ComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull View dividerLine,
      @NonNull View dividerLine2, @NonNull View dividerLine3, @NonNull AppCompatImageView imgAuthor,
      @NonNull AppCompatImageView imgOpinionAuthor,
      @NonNull ImageComponentWithoutCaption mainImageComponent,
      @NonNull ConstraintLayout part1Layout, @NonNull ConstraintLayout part2Layout,
      @NonNull RecyclerView rvNewsItems, @NonNull AppCompatTextView txtOpinionAuthorDesc,
      @NonNull AppCompatTextView txtOpinionAuthorName,
      @NonNull AppCompatTextView txtOpinionAuthorPosition,
      @NonNull AppCompatTextView txtOpinionAuthorTitle, @NonNull AppCompatTextView txtSource,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.dividerLine = dividerLine;
    this.dividerLine2 = dividerLine2;
    this.dividerLine3 = dividerLine3;
    this.imgAuthor = imgAuthor;
    this.imgOpinionAuthor = imgOpinionAuthor;
    this.mainImageComponent = mainImageComponent;
    this.part1Layout = part1Layout;
    this.part2Layout = part2Layout;
    this.rvNewsItems = rvNewsItems;
    this.txtOpinionAuthorDesc = txtOpinionAuthorDesc;
    this.txtOpinionAuthorName = txtOpinionAuthorName;
    this.txtOpinionAuthorPosition = txtOpinionAuthorPosition;
    this.txtOpinionAuthorTitle = txtOpinionAuthorTitle;
    this.txtSource = txtSource;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, so adding it to a parent shows exactly
    // the views the fields point at.
    return rootView;
  }

  @NonNull
  public static ViewOpinionHero1ComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent, LayoutInflater builds no
    // LayoutParams for the root, so whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpinionHero1ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater would return the parent
    // instead of the new root, and bind would then search the wrong view. Passing parent still
    // lets the root's layout params be built for that parent type.
    View root = inflater.inflate(R.layout.view_opinion_hero1_component, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpinionHero1ComponentBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to report its resource id.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one, so after a break it
      // holds the first id that was not found. With card_view present but card_view2 absent, the
      // block never reaches divider_line and the error names card_view2.
      id = R.id.card_view;
      // The result type is inferred from the variable, so a view with this id but of a different
      // class fails with ClassCastException here rather than yielding null.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.divider_line2;
      View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = R.id.divider_line3;
      View dividerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine3 == null) {
        break missingId;
      }

      id = R.id.img_author;
      AppCompatImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.img_opinion_author;
      AppCompatImageView imgOpinionAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgOpinionAuthor == null) {
        break missingId;
      }

      id = R.id.main_image_component;
      ImageComponentWithoutCaption mainImageComponent = ViewBindings.findChildViewById(rootView, id);
      if (mainImageComponent == null) {
        break missingId;
      }

      id = R.id.part1_layout;
      ConstraintLayout part1Layout = ViewBindings.findChildViewById(rootView, id);
      if (part1Layout == null) {
        break missingId;
      }

      id = R.id.part2_layout;
      ConstraintLayout part2Layout = ViewBindings.findChildViewById(rootView, id);
      if (part2Layout == null) {
        break missingId;
      }

      id = R.id.rv_news_items;
      RecyclerView rvNewsItems = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsItems == null) {
        break missingId;
      }

      id = R.id.txt_opinion_author_desc;
      AppCompatTextView txtOpinionAuthorDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtOpinionAuthorDesc == null) {
        break missingId;
      }

      id = R.id.txt_opinion_author_name;
      AppCompatTextView txtOpinionAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (txtOpinionAuthorName == null) {
        break missingId;
      }

      id = R.id.txt_opinion_author_position;
      AppCompatTextView txtOpinionAuthorPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtOpinionAuthorPosition == null) {
        break missingId;
      }

      id = R.id.txt_opinion_author_title;
      AppCompatTextView txtOpinionAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOpinionAuthorTitle == null) {
        break missingId;
      }

      id = R.id.txt_source;
      AppCompatTextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ViewOpinionHero1ComponentBinding((ConstraintLayout) rootView, cardView, cardView2,
          dividerLine, dividerLine2, dividerLine3, imgAuthor, imgOpinionAuthor, mainImageComponent,
          part1Layout, part2Layout, rvNewsItems, txtOpinionAuthorDesc, txtOpinionAuthorName,
          txtOpinionAuthorPosition, txtOpinionAuthorTitle, txtSource, txtTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing txt_title yields a message ending in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
