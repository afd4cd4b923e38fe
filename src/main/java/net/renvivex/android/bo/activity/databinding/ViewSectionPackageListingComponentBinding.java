/*
 * Holds the views of the view_section_package_listing_component layout. inflate builds the tree
 * and passes its root to bind. bind finds seventeen child views by ID under that root and stores
 * them, with the root, in public final fields: a card, three divider lines, three nested
 * ConstraintLayouts, titles and a description, a thumbnail, two image components, a highlighted
 * package card and two RecyclerViews. A binding is built only when every lookup succeeds; the
 * first missing ID in lookup order stops bind with a NullPointerException. Callers set content on
 * the fields and use getRoot to place the whole layout.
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
import net.renvivex.android.bo.activity.ui.components.HighlightedPackageCardComponent;
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption;

public final class ViewSectionPackageListingComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a CardView, so the view under card_view must be a CardView or a subclass, or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final View dividerLine3;

  /**
   * This field and the other ConstraintLayout fields can contain views that are also bound here.
   * The lookup searches the whole subtree below the root, so nesting inside header_layout does not
   * hide a child from bind.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout horizontalLayout;

  @NonNull
  public final AppCompatTextView horizontalTitle;

  /**
   * Shares its type with timelineImageComponent. The two differ only by ID, so swapping
   * image_component and timeline_image_component in the layout would bind each field to the other
   * view without any error.
   */
  @NonNull
  public final ImageComponentWithoutCaption imageComponent;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final HighlightedPackageCardComponent packageCardComponent;

  @NonNull
  public final RecyclerView rvHighlights;

  @NonNull
  public final RecyclerView rvLiveItems;

  /**
   * Looked up by timeline_image_component, a different ID from imageComponent, although both use
   * the same caption-less image component type.
   */
  @NonNull
  public final ImageComponentWithoutCaption timelineImageComponent;

  @NonNull
  public final ConstraintLayout timelineLayout;

  @NonNull
  public final AppCompatTextView timelineTitle;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so bind is its only caller. Several parameters share a type (four Views, three
   * ConstraintLayouts, four text views counting horizontalTitle, two image components), so the
   * argument order in bind must match this list exactly, or fields would point at the wrong views
   * with no compile error.
   */
  private ViewSectionPackageListingComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull View dividerLine, @NonNull View dividerLine2,
      @NonNull View dividerLine3, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout horizontalLayout, @NonNull AppCompatTextView horizontalTitle,
      @NonNull ImageComponentWithoutCaption imageComponent, @NonNull AppCompatImageView imgThumb,
      @NonNull HighlightedPackageCardComponent packageCardComponent,
      @NonNull RecyclerView rvHighlights, @NonNull RecyclerView rvLiveItems,
      @NonNull ImageComponentWithoutCaption timelineImageComponent,
      @NonNull ConstraintLayout timelineLayout, @NonNull AppCompatTextView timelineTitle,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dividerLine = dividerLine;
    this.dividerLine2 = dividerLine2;
    this.dividerLine3 = dividerLine3;
    this.headerLayout = headerLayout;
    this.horizontalLayout = horizontalLayout;
    this.horizontalTitle = horizontalTitle;
    this.imageComponent = imageComponent;
    this.imgThumb = imgThumb;
    this.packageCardComponent = packageCardComponent;
    this.rvHighlights = rvHighlights;
    this.rvLiveItems = rvLiveItems;
    this.timelineImageComponent = timelineImageComponent;
    this.timelineLayout = timelineLayout;
    this.timelineTitle = timelineTitle;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionPackageListingComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against a container,
    // so the caller must supply them when adding getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionPackageListingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attaching happens below,
    // which is why attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_section_package_listing_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionPackageListingComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seventeen checks below sets id and breaks out on a null result. For example, if
    // rv_highlights is absent, the eleven views looked up before it are found, id becomes
    // R.id.rv_highlights, and none of the later views are searched for.
    missingId: {
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }

      View dividerLine = ViewBindings.findChildViewById(rootView, R.id.divider_line);
      if (dividerLine == null) {
        id = R.id.divider_line;
        break missingId;
      }

      View dividerLine2 = ViewBindings.findChildViewById(rootView, R.id.divider_line2);
      if (dividerLine2 == null) {
        id = R.id.divider_line2;
        break missingId;
      }

      View dividerLine3 = ViewBindings.findChildViewById(rootView, R.id.divider_line3);
      if (dividerLine3 == null) {
        id = R.id.divider_line3;
        break missingId;
      }

      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);
      if (headerLayout == null) {
        id = R.id.header_layout;
        break missingId;
      }

      ConstraintLayout horizontalLayout = ViewBindings.findChildViewById(rootView, R.id.horizontal_layout);
      if (horizontalLayout == null) {
        id = R.id.horizontal_layout;
        break missingId;
      }

      AppCompatTextView horizontalTitle = ViewBindings.findChildViewById(rootView, R.id.horizontal_title);
      if (horizontalTitle == null) {
        id = R.id.horizontal_title;
        break missingId;
      }

      // The generic return type means a view under image_component that is not an
      // ImageComponentWithoutCaption fails with a ClassCastException instead of the missing-view
      // message.
      ImageComponentWithoutCaption imageComponent = ViewBindings.findChildViewById(rootView, R.id.image_component);
      if (imageComponent == null) {
        id = R.id.image_component;
        break missingId;
      }

      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, R.id.img_thumb);
      if (imgThumb == null) {
        id = R.id.img_thumb;
        break missingId;
      }

      HighlightedPackageCardComponent packageCardComponent = ViewBindings.findChildViewById(rootView, R.id.package_card_component);
      if (packageCardComponent == null) {
        id = R.id.package_card_component;
        break missingId;
      }

      RecyclerView rvHighlights = ViewBindings.findChildViewById(rootView, R.id.rv_highlights);
      if (rvHighlights == null) {
        id = R.id.rv_highlights;
        break missingId;
      }

      RecyclerView rvLiveItems = ViewBindings.findChildViewById(rootView, R.id.rv_live_items);
      if (rvLiveItems == null) {
        id = R.id.rv_live_items;
        break missingId;
      }

      // Same component type as imageComponent, looked up by its own ID, so both image components
      // must be present.
      ImageComponentWithoutCaption timelineImageComponent = ViewBindings.findChildViewById(rootView, R.id.timeline_image_component);
      if (timelineImageComponent == null) {
        id = R.id.timeline_image_component;
        break missingId;
      }

      ConstraintLayout timelineLayout = ViewBindings.findChildViewById(rootView, R.id.timeline_layout);
      if (timelineLayout == null) {
        id = R.id.timeline_layout;
        break missingId;
      }

      AppCompatTextView timelineTitle = ViewBindings.findChildViewById(rootView, R.id.timeline_title);
      if (timelineTitle == null) {
        id = R.id.timeline_title;
        break missingId;
      }

      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, R.id.txt_description);
      if (txtDescription == null) {
        id = R.id.txt_description;
        break missingId;
      }

      // R.id.txt_title is an app-wide constant also used by other layouts. The lookup is limited
      // only by rootView, so the first txt_title found under this root is the one bound.
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        id = R.id.txt_title;
        break missingId;
      }

      // The root is cast without a check and must be a ConstraintLayout. The argument order
      // follows the constructor's parameter list.
      return new ViewSectionPackageListingComponentBinding((ConstraintLayout) rootView, cardView,
          dividerLine, dividerLine2, dividerLine3, headerLayout, horizontalLayout, horizontalTitle,
          imageComponent, imgThumb, packageCardComponent, rvHighlights, rvLiveItems,
          timelineImageComponent, timelineLayout, timelineTitle, txtDescription, txtTitle);
    }
    // Builds a readable package:type/entry name from the stored ID, such as one ending in
    // id/rv_highlights, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
