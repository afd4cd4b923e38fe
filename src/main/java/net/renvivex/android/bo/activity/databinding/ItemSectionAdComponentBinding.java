/*
 * Wraps the item_section_ad_component layout, whose root is a SectionAdComponent. The binding
 * exposes that view both through getRoot and as the public sectionAdComponent field. inflate
 * creates the view and attaches it only on request, and bind null-checks and casts the root.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.ad.SectionAdComponent;

/**
 * A view binding class for the layout item {@code R.layout.item_section_ad_component}
 */
public final class ItemSectionAdComponentBinding implements ViewBinding {
  @NonNull
  private final SectionAdComponent rootView;

  /**
   * The same object as rootView; keeping both lets callers use either the ViewBinding contract or
   * the named field.
   */
  @NonNull
  public final SectionAdComponent sectionAdComponent;

  private ItemSectionAdComponentBinding(@NonNull SectionAdComponent rootView,
      @NonNull SectionAdComponent sectionAdComponent) {
    this.rootView = rootView;
    this.sectionAdComponent = sectionAdComponent;
  }

  @Override
  @NonNull
  public SectionAdComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionAdComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionAdComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout parameters, even though attachment is decided
    // separately below.
    View root = inflater.inflate(R.layout.item_section_ad_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionAdComponentBinding bind(@NonNull View rootView) {
    // null is rejected before the cast; casting null would otherwise produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not a SectionAdComponent.
    SectionAdComponent sectionAdComponent = (SectionAdComponent)rootView;

    return new ItemSectionAdComponentBinding((SectionAdComponent) rootView, sectionAdComponent);
  }
}
