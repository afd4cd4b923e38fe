/*
 * Holds typed references to the views of the view_fact_check_component layout: a ConstraintLayout
 * root containing a FrameLayout container, an icon image, a separator view and three text views.
 * The inflate methods create the layout and pass it to bind, which finds each child once by ID.
 * bind fails fast with the resource name of the first ID it cannot find.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewFactCheckComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtContainer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private ViewFactCheckComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatImageView imgIcon, @NonNull View separator,
      @NonNull TextView txtContainer, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imgIcon = imgIcon;
    this.separator = separator;
    this.txtContainer = txtContainer;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFactCheckComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFactCheckComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added by hand
    // below, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.view_fact_check_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFactCheckComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id set to the ID just searched
    // for. That skips the constructor and reaches the exception below.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txt_container;
      TextView txtContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtContainer == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new ViewFactCheckComponentBinding((ConstraintLayout) rootView, container, imgIcon,
          separator, txtContainer, txtDescription, txtTitle);
    }
    // The message carries the ID's resource name, of the form package:id/entry, rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
