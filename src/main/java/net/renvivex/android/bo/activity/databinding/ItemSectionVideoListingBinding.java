/*
 * Binds the video listing row: a ConstraintLayout root with an image component and title and
 * description texts. Both inflate overloads end in bind, which resolves the three children by id
 * in a fixed order. It returns the binding only when all three exist and otherwise throws naming
 * the first missing one.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.ImageComponentWithoutCaption;

/**
 * A ViewBinding implementation
 */
public final class ItemSectionVideoListingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the ConstraintLayout cast from the view
   * given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageComponentWithoutCaption imageComponent;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemSectionVideoListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageComponentWithoutCaption imageComponent,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imageComponent = imageComponent;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionVideoListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionVideoListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params because attachToRoot is false. The view joins parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_video_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionVideoListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Three required children, checked in order. If image_component is present and
      // txt_description is missing, id is R.id.txt_description at the break, and txt_title is not
      // looked up.
      id = R.id.image_component;
      ImageComponentWithoutCaption imageComponent = ViewBindings.findChildViewById(rootView, id);
      if (imageComponent == null) {
        break missingId;
      }

      id = R.id.txt_description;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException when the layout root is not a ConstraintLayout.
      return new ItemSectionVideoListingBinding((ConstraintLayout) rootView, imageComponent,
          txtDescription, txtTitle);
    }
    // Reports the first missing child by resource name inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
