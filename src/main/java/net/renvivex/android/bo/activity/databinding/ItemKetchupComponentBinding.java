/*
 * Binds the item_ketchup_component layout, whose root is a KetchupComponent exposed both through
 * getRoot and as ketchupComponent. The inflate overloads build the view and pass it to bind, which
 * does no child search: it checks for null and casts the root.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.vod.KetchupComponent;

public final class ItemKetchupComponentBinding implements ViewBinding {
  @NonNull
  private final KetchupComponent rootView;

  @NonNull
  public final KetchupComponent ketchupComponent;

  private ItemKetchupComponentBinding(@NonNull KetchupComponent rootView,
      @NonNull KetchupComponent ketchupComponent) {
    this.rootView = rootView;
    this.ketchupComponent = ketchupComponent;
  }

  @Override
  @NonNull
  public KetchupComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKetchupComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKetchupComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ketchup_component, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKetchupComponentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException, so the layout root must
    // remain a KetchupComponent.
    KetchupComponent ketchupComponent = (KetchupComponent) rootView;

    return new ItemKetchupComponentBinding((KetchupComponent) rootView, ketchupComponent);
  }
}
