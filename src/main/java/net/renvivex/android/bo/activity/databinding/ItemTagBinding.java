/*
 * Binds the tag item layout, whose root is a single Material Chip. That Chip is both the root and
 * the tag field, so bind only checks for null and casts.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import net.renvivex.android.bo.activity.R;

/**
 * A ViewBinding implementation
 */
public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip tag;

  /**
   * Both fields hold the same Chip, because bind passes the root twice.
   */
  private ItemTagBinding(@NonNull Chip rootView, @NonNull Chip tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view to parent only when attachToParent is
    // set, so a non-null parent is required then.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView. A non-Chip root fails the cast below with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tag, so no child search takes place.
    Chip tag = (Chip) rootView;

    return new ItemTagBinding((Chip) rootView, tag);
  }
}
