/*
 * Binds the item_general_webview layout, whose root is a GeneralWidgetComponent exposed both
 * through getRoot and as generalWebviewComponent. The inflate overloads create the view and hand
 * it to bind, which does no child search and only checks for null and casts.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.widgetcomponents.GeneralWidgetComponent;

public final class ItemGeneralWebviewBinding implements ViewBinding {
  @NonNull
  private final GeneralWidgetComponent rootView;

  @NonNull
  public final GeneralWidgetComponent generalWebviewComponent;

  private ItemGeneralWebviewBinding(@NonNull GeneralWidgetComponent rootView,
      @NonNull GeneralWidgetComponent generalWebviewComponent) {
    this.rootView = rootView;
    this.generalWebviewComponent = generalWebviewComponent;
  }

  @Override
  @NonNull
  public GeneralWidgetComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_general_webview, parent, false);
    // parent must not be null when attachToParent is true. Inflation itself never attaches the
    // view, so bind receives the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralWebviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is another view type makes this cast throw ClassCastException.
    GeneralWidgetComponent generalWebviewComponent = (GeneralWidgetComponent) rootView;

    return new ItemGeneralWebviewBinding((GeneralWidgetComponent) rootView,
        generalWebviewComponent);
  }
}
