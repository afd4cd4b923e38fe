/*
 * Binds the view_hashtags_component layout, a LinearLayout root holding a divider view and a
 * ChipGroup named hashtags, so callers can reach both without searching the tree. bind checks the
 * divider first, then the chip group, and throws NullPointerException naming the first one that is
 * absent.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import net.renvivex.android.bo.activity.R;

public final class ViewHashtagsComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ChipGroup hashtags;

  private ViewHashtagsComponentBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ChipGroup hashtags) {
    this.rootView = rootView;
    this.divider = divider;
    this.hashtags = hashtags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHashtagsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHashtagsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. Attaching, if asked for, is done through addView on the
    // parent, which must then not be null.
    View root = inflater.inflate(R.layout.view_hashtags_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHashtagsComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hashtags;
      ChipGroup hashtags = ViewBindings.findChildViewById(rootView, id);
      if (hashtags == null) {
        break missingId;
      }

      // getRoot returns this same LinearLayout, so a root of another type fails here with
      // ClassCastException.
      return new ViewHashtagsComponentBinding((LinearLayout) rootView, divider, hashtags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
