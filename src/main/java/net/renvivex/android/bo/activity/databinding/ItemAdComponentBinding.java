/*
 * Wraps the item_ad_component layout, whose root view is itself an AdComponent, so binding needs
 * no id lookup. inflate builds the view and passes it to bind, which checks for null and casts.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.ad.AdComponent;

/**
 * View binding class for the layout R.layout.item_ad_component
 *
 */
public final class ItemAdComponentBinding implements ViewBinding {
  @NonNull
  private final AdComponent rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final AdComponent adComponent;

  private ItemAdComponentBinding(@NonNull AdComponent rootView,
      @NonNull AdComponent adComponent) {
    this.rootView = rootView;
    this.adComponent = adComponent;
  }

  @Override
  @NonNull
  public AdComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the AdComponent root is returned instead of the parent.
    View root = inflater.inflate(R.layout.item_ad_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdComponentBinding bind(@NonNull View rootView) {
    // rootView is only cast below, and casting null succeeds in Java, so without this check a null
    // would produce a binding full of nulls; this check fails it at once with a message naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AdComponent.
    AdComponent adComponent = (AdComponent) rootView;

    return new ItemAdComponentBinding((AdComponent) rootView, adComponent);
  }
}
