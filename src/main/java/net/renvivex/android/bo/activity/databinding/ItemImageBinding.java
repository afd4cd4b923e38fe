/*
 * Wraps the item_image layout, whose root is an InlineImageComponent exposed both through getRoot
 * and as imageComponent. inflate creates the view and passes it to bind, which checks for null and
 * casts instead of searching for children.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.InlineImageComponent;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final InlineImageComponent rootView;

  @NonNull
  public final InlineImageComponent imageComponent;

  private ItemImageBinding(@NonNull InlineImageComponent rootView,
      @NonNull InlineImageComponent imageComponent) {
    this.rootView = rootView;
    this.imageComponent = imageComponent;
  }

  @Override
  @NonNull
  public InlineImageComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    // Attaching after inflation keeps root as the layout root rather than the parent. parent must
    // be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an InlineImageComponent makes this cast throw ClassCastException.
    InlineImageComponent imageComponent = (InlineImageComponent) rootView;

    return new ItemImageBinding((InlineImageComponent) rootView, imageComponent);
  }
}
