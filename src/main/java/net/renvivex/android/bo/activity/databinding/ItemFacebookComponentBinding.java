/*
 * Binds the item_facebook_component layout, whose root is itself a FacebookWidgetComponent, so
 * getRoot and the facebookComponent field return the same object. inflate builds the view and
 * hands it to bind, which checks for null and casts rather than searching for child views.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.widgetcomponents.FacebookWidgetComponent;

public final class ItemFacebookComponentBinding implements ViewBinding {
  @NonNull
  private final FacebookWidgetComponent rootView;

  @NonNull
  public final FacebookWidgetComponent facebookComponent;

  private ItemFacebookComponentBinding(@NonNull FacebookWidgetComponent rootView,
      @NonNull FacebookWidgetComponent facebookComponent) {
    this.rootView = rootView;
    this.facebookComponent = facebookComponent;
  }

  @Override
  @NonNull
  public FacebookWidgetComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacebookComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacebookComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_facebook_component, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacebookComponentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the component is the root. A root of another type fails here
    // with ClassCastException.
    FacebookWidgetComponent facebookComponent = (FacebookWidgetComponent) rootView;

    return new ItemFacebookComponentBinding((FacebookWidgetComponent) rootView, facebookComponent);
  }
}
