/*
 * Wraps the item_fact_check layout, whose root view is a FactCheckComponent exposed both through
 * getRoot and as factCheckComponent. Creation always runs through bind, which needs no child
 * lookup: it rejects null and casts the root.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.FactCheckComponent;

public final class ItemFactCheckBinding implements ViewBinding {
  @NonNull
  private final FactCheckComponent rootView;

  @NonNull
  public final FactCheckComponent factCheckComponent;

  private ItemFactCheckBinding(@NonNull FactCheckComponent rootView,
      @NonNull FactCheckComponent factCheckComponent) {
    this.rootView = rootView;
    this.factCheckComponent = factCheckComponent;
  }

  @Override
  @NonNull
  public FactCheckComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFactCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFactCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fact_check, parent, false);
    // Attaching here, rather than through the inflater, keeps the value returned by inflate as the
    // layout root instead of the parent. parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFactCheckBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is some other view type, this cast throws ClassCastException.
    FactCheckComponent factCheckComponent = (FactCheckComponent) rootView;

    return new ItemFactCheckBinding((FactCheckComponent) rootView, factCheckComponent);
  }
}
