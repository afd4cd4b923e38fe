/*
 * Binds the item_instagram_component layout, whose root view is an InstagramWidgetComponent, so
 * getRoot and instagramComponent are the same object. Every instance comes from bind, reached
 * directly or through either inflate overload. bind only rejects null and casts, with no child
 * lookup.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.widgetcomponents.InstagramWidgetComponent;

public final class ItemInstagramComponentBinding implements ViewBinding {
  @NonNull
  private final InstagramWidgetComponent rootView;

  @NonNull
  public final InstagramWidgetComponent instagramComponent;

  private ItemInstagramComponentBinding(@NonNull InstagramWidgetComponent rootView,
      @NonNull InstagramWidgetComponent instagramComponent) {
    this.rootView = rootView;
    this.instagramComponent = instagramComponent;
  }

  @Override
  @NonNull
  public InstagramWidgetComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstagramComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates the view detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstagramComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_instagram_component, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstagramComponentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root has another type, this cast fails with ClassCastException.
    InstagramWidgetComponent instagramComponent = (InstagramWidgetComponent) rootView;

    return new ItemInstagramComponentBinding((InstagramWidgetComponent) rootView,
        instagramComponent);
  }
}
