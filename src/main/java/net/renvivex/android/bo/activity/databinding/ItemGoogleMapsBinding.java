/*
 * Gives typed access to the item_google_maps layout, whose single root view is a
 * GoogleMapsWidgetComponent; getRoot and googleMapsComponent return that same object. Both inflate
 * overloads finish in bind, which rejects a null view and casts it without searching for children.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.widgetcomponents.GoogleMapsWidgetComponent;

public final class ItemGoogleMapsBinding implements ViewBinding {
  @NonNull
  private final GoogleMapsWidgetComponent rootView;

  @NonNull
  public final GoogleMapsWidgetComponent googleMapsComponent;

  private ItemGoogleMapsBinding(@NonNull GoogleMapsWidgetComponent rootView,
      @NonNull GoogleMapsWidgetComponent googleMapsComponent) {
    this.rootView = rootView;
    this.googleMapsComponent = googleMapsComponent;
  }

  @Override
  @NonNull
  public GoogleMapsWidgetComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoogleMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoogleMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_google_maps, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoogleMapsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than GoogleMapsWidgetComponent fails this cast with ClassCastException.
    GoogleMapsWidgetComponent googleMapsComponent = (GoogleMapsWidgetComponent) rootView;

    return new ItemGoogleMapsBinding((GoogleMapsWidgetComponent) rootView, googleMapsComponent);
  }
}
