/*
 * Binds the sub-section row layout, whose root is a single AppCompatTextView. The root view
 * doubles as the title, so there is no child lookup.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;

/**
 * A ViewBinding implementation
 */
public final class ItemSubSectionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView sectionTitle;

  /**
   * Both fields refer to the same view object, because bind passes the root for each.
   */
  private ItemSubSectionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The view is added to parent
    // only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubSectionBinding bind(@NonNull View rootView) {
    // This is the only failure check besides the cast. A null root throws a NullPointerException
    // with the message rootView, and a root of another type fails the cast with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done: the layout root is the title view itself, so the same reference fills
    // both constructor arguments.
    AppCompatTextView sectionTitle = (AppCompatTextView) rootView;

    return new ItemSubSectionBinding((AppCompatTextView) rootView, sectionTitle);
  }
}
