/*
 * Wraps the item_programs_slider_component layout, whose root is a ProgramsSliderComponent,
 * without any descendant lookup. bind checks for null, casts the root and stores that single
 * object in both fields. Each inflate overload produces the view and passes it to bind.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.vod.ProgramsSliderComponent;

/**
 * A view binding class for the layout item {@code R.layout.item_programs_slider_component}
 */
public final class ItemProgramsSliderComponentBinding implements ViewBinding {
  @NonNull
  private final ProgramsSliderComponent rootView;

  @NonNull
  public final ProgramsSliderComponent programsSliderComponent;

  private ItemProgramsSliderComponentBinding(@NonNull ProgramsSliderComponent rootView,
      @NonNull ProgramsSliderComponent programsSliderComponent) {
    this.rootView = rootView;
    this.programsSliderComponent = programsSliderComponent;
  }

  @Override
  @NonNull
  public ProgramsSliderComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramsSliderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramsSliderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent; with true the inflater would return the parent, which the cast in bind
    // would reject.
    View root = inflater.inflate(R.layout.item_programs_slider_component, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramsSliderComponentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root is the component, a wrong layout surfaces here as ClassCastException rather
    // than as a missing-view error.
    ProgramsSliderComponent programsSliderComponent = (ProgramsSliderComponent)rootView;

    return new ItemProgramsSliderComponentBinding((ProgramsSliderComponent) rootView, programsSliderComponent);
  }
}
