/*
 * Binds the header_item layout: a FrameLayout root, exposed both as getRoot() and headerLayout,
 * with two required ImageButtons. inflate builds the tree and passes its root to bind. bind looks
 * up menuBtn and then streamingBtn, and throws with the name of the first id it cannot find.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

/**
 * View binding class for the layout R.layout.header_item
 *
 */
public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, taken from the root in bind without any lookup.
   */
  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final ImageButton streamingBtn;

  private HeaderItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout headerLayout,
      @NonNull ImageButton menuBtn, @NonNull ImageButton streamingBtn) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.menuBtn = menuBtn;
    this.streamingBtn = streamingBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; if attachToParent is true,
    // the root is added to the parent below.
    View root = inflater.inflate(R.layout.header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast is the only check on the root; a root of another type throws ClassCastException
      // before any lookup runs.
      FrameLayout headerLayout = (FrameLayout) rootView;

      // These ids are camelCase in the layout, so the R field names differ in style from those of
      // the other bindings.
      id = R.id.menuBtn;
      ImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      // Checked only after menuBtn was found; if both buttons are missing, the message names
      // menuBtn.
      id = R.id.streamingBtn;
      ImageButton streamingBtn = ViewBindings.findChildViewById(rootView, id);
      if (streamingBtn == null) {
        break missingId;
      }

      return new HeaderItemBinding((FrameLayout) rootView, headerLayout, menuBtn, streamingBtn);
    }
    // At this point id holds the id of whichever button lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
