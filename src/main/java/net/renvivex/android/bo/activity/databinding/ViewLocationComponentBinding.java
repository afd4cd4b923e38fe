/*
 * Wraps a layout whose root is itself a RecyclerView and exposes that one view through two fields.
 * inflate inflates the layout and passes the root to bind, which does no child lookups, only a
 * null check and a cast.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;

public final class ViewLocationComponentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView locationRecyclerview;

  /**
   * When bind builds the binding, both arguments are the same RecyclerView instance.
   */
  private ViewLocationComponentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView locationRecyclerview) {
    this.rootView = rootView;
    this.locationRecyclerview = locationRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_location_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationComponentBinding bind(@NonNull View rootView) {
    // There are no child lookups whose failure would reject a null root, so this check is what
    // makes a null root throw, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView; any other view type throws ClassCastException here.
    RecyclerView locationRecyclerview = (RecyclerView) rootView;

    return new ViewLocationComponentBinding((RecyclerView) rootView, locationRecyclerview);
  }
}
