/*
 * Binds view_section_ad_component, whose root is a LinearLayout, to an ad line image and an ad
 * title text view. Both inflate overloads end in bind, which requires ad_line and then ad_title
 * and throws naming the first missing one.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewSectionAdComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView adLine;

  @NonNull
  public final AppCompatTextView adTitle;

  /**
   * Refers to the root itself, so this field and getRoot return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout sectionAdLayout;

  private ViewSectionAdComponentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView adLine, @NonNull AppCompatTextView adTitle,
      @NonNull LinearLayout sectionAdLayout) {
    this.rootView = rootView;
    this.adLine = adLine;
    this.adTitle = adTitle;
    this.sectionAdLayout = sectionAdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionAdComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionAdComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_section_ad_component, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionAdComponentBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to report its resource id.
    int id;
    missingId: {
      id = R.id.ad_line;
      AppCompatImageView adLine = ViewBindings.findChildViewById(rootView, id);
      if (adLine == null) {
        break missingId;
      }

      // If both views are absent, the message names ad_line, since the block is left before id is
      // set to ad_title.
      id = R.id.ad_title;
      AppCompatTextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // No lookup is done for sectionAdLayout: it is the root cast to LinearLayout, so it can
      // never be the missing view, and a root of another type throws ClassCastException here.
      LinearLayout sectionAdLayout = (LinearLayout) rootView;

      return new ViewSectionAdComponentBinding((LinearLayout) rootView, adLine, adTitle,
          sectionAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
