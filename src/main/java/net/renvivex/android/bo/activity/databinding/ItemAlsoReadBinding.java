/*
 * Wraps the item_also_read layout, whose root is an AlsoReadComponent, exposed both as getRoot()
 * and as alsoReadComponent. inflate creates the view and hands it to bind, which rejects null and
 * casts, with no id lookups.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.AlsoReadComponent;

/**
 * View binding class for the layout R.layout.item_also_read
 *
 */
public final class ItemAlsoReadBinding implements ViewBinding {
  @NonNull
  private final AlsoReadComponent rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final AlsoReadComponent alsoReadComponent;

  private ItemAlsoReadBinding(@NonNull AlsoReadComponent rootView,
      @NonNull AlsoReadComponent alsoReadComponent) {
    this.rootView = rootView;
    this.alsoReadComponent = alsoReadComponent;
  }

  @Override
  @NonNull
  public AlsoReadComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlsoReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlsoReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the component itself; attaching, if requested,
    // is done with addView below.
    View root = inflater.inflate(R.layout.item_also_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlsoReadBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null; without this check a null root would give a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AlsoReadComponent.
    AlsoReadComponent alsoReadComponent = (AlsoReadComponent) rootView;

    return new ItemAlsoReadBinding((AlsoReadComponent) rootView, alsoReadComponent);
  }
}
