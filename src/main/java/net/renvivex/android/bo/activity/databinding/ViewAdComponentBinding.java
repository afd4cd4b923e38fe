/*
 * Holds the ad block of the view_ad_component layout: a LinearLayout root, a line image and a
 * title. inflate builds the layout and bind resolves the children. adLayout is the root itself, so
 * it and getRoot() return the same object.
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

public final class ViewAdComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final AppCompatImageView adLine;

  @NonNull
  public final AppCompatTextView adTitle;

  private ViewAdComponentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull AppCompatImageView adLine, @NonNull AppCompatTextView adTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLine = adLine;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.view_ad_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, since it is the adLayout view. This throws
      // ClassCastException, not the NullPointerException below, when the root is not a
      // LinearLayout.
      LinearLayout adLayout = (LinearLayout) rootView;

      // Only ad_line and ad_title are searched for, in that order; when both are missing the
      // message names ad_line.
      id = R.id.ad_line;
      AppCompatImageView adLine = ViewBindings.findChildViewById(rootView, id);
      if (adLine == null) {
        break missingId;
      }

      id = R.id.ad_title;
      AppCompatTextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      return new ViewAdComponentBinding((LinearLayout) rootView, adLayout, adLine, adTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
