/*
 * Binds the TikTok item layout, whose root is a TikTokWidgetComponent. That single view serves as
 * both the root and the tiktokComponent field, so bind performs a null check and a cast rather
 * than any id lookup.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.widgetcomponents.TikTokWidgetComponent;

/**
 * A ViewBinding implementation
 */
public final class ItemTiktokComponentBinding implements ViewBinding {
  @NonNull
  private final TikTokWidgetComponent rootView;

  @NonNull
  public final TikTokWidgetComponent tiktokComponent;

  /**
   * rootView and tiktokComponent end up referring to one object, because bind supplies the root
   * for both.
   */
  private ItemTiktokComponentBinding(@NonNull TikTokWidgetComponent rootView,
      @NonNull TikTokWidgetComponent tiktokComponent) {
    this.rootView = rootView;
    this.tiktokComponent = tiktokComponent;
  }

  @Override
  @NonNull
  public TikTokWidgetComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiktokComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiktokComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. addView below runs when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_tiktok_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiktokComponentBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView. A root that is not a
    // TikTokWidgetComponent fails the cast that follows with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The widget is the layout root itself, so it is cast directly instead of being searched for
    // by id.
    TikTokWidgetComponent tiktokComponent = (TikTokWidgetComponent) rootView;

    return new ItemTiktokComponentBinding((TikTokWidgetComponent) rootView, tiktokComponent);
  }
}
