/*
 * Binds the item_location layout, a ConstraintLayout root holding a location icon and a location
 * name text view. inflate creates the tree and passes it to bind. bind looks up the two children
 * by id and throws a NullPointerException naming the first one it cannot find. The root is exposed
 * twice: once through getRoot and once as the constraintLayout field.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the same object as rootView. bind assigns the cast root to both, so this
   * field has no id lookup of its own.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatTextView locationName;

  private ItemLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView locationIcon,
      @NonNull AppCompatTextView locationName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.locationIcon = locationIcon;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the layout's own view. Attaching afterwards when
    // attachToParent is true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as constraintLayout, so this step sets no id and cannot end in a
      // missing-view error. A root that is not a ConstraintLayout throws ClassCastException here
      // instead.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // If location_icon is found but location_name is not, id holds R.id.location_name at the
      // break, so the message names location_name.
      id = R.id.location_icon;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_name;
      AppCompatTextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      return new ItemLocationBinding((ConstraintLayout) rootView, constraintLayout, locationIcon,
          locationName);
    }
    // Because id is assigned only before the two lookups, it always refers to one of them when
    // this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
