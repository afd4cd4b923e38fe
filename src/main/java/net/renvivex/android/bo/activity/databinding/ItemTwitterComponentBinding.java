/*
 * Binds the item_twitter_component layout, whose root is itself a TwitterWidgetComponent, so bind
 * looks up no children. bind only checks for null and casts the root, and the root and the single
 * public field are the same object.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.widgetcomponents.TwitterWidgetComponent;

public final class ItemTwitterComponentBinding implements ViewBinding {
  @NonNull
  private final TwitterWidgetComponent rootView;

  /**
   * Same instance as rootView, so callers may use either.
   */
  @NonNull
  public final TwitterWidgetComponent twitterComponent;

  private ItemTwitterComponentBinding(@NonNull TwitterWidgetComponent rootView,
      @NonNull TwitterWidgetComponent twitterComponent) {
    this.rootView = rootView;
    this.twitterComponent = twitterComponent;
  }

  @Override
  @NonNull
  public TwitterWidgetComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwitterComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwitterComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the component itself. The addView
    // below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_twitter_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwitterComponentBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation. Casting null would succeed and yield a binding
    // with null fields, so a null argument fails here with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type throws a ClassCastException here. With no children to find, this
    // cast is the only check on the layout's shape.
    TwitterWidgetComponent twitterComponent = (TwitterWidgetComponent) rootView;

    return new ItemTwitterComponentBinding((TwitterWidgetComponent) rootView, twitterComponent);
  }
}
