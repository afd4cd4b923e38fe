/*
 * Binds a slider layout rooted in a ConstraintLayout to five child views, among them a
 * RecyclerView and two text views, so callers reach them without their own findViewById calls.
 * Inflation produces the tree, and bind resolves each child by id. The result is either a complete
 * binding or an exception, never a partly filled binding.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewVideoSliderComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout sliderLayout;

  @NonNull
  public final AppCompatImageView verticalDivider;

  /**
   * Only the reference is held here; the binding sets no adapter or layout manager, so the caller
   * must supply both before the list shows any items.
   */
  @NonNull
  public final RecyclerView videoSliderRecyclerview;

  @NonNull
  public final AppCompatTextView videoSliderTitle;

  @NonNull
  public final AppCompatTextView viewAllMedia;

  private ViewVideoSliderComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout sliderLayout, @NonNull AppCompatImageView verticalDivider,
      @NonNull RecyclerView videoSliderRecyclerview, @NonNull AppCompatTextView videoSliderTitle,
      @NonNull AppCompatTextView viewAllMedia) {
    this.rootView = rootView;
    this.sliderLayout = sliderLayout;
    this.verticalDivider = verticalDivider;
    this.videoSliderRecyclerview = videoSliderRecyclerview;
    this.videoSliderTitle = videoSliderTitle;
    this.viewAllMedia = viewAllMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoSliderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoSliderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done by the addView below. That call throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_video_slider_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoSliderComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The same id variable is reused for every lookup, so on a break it holds the first missing id
    // in order. For example, if view_all_media is the only one absent, the four earlier views are
    // found and the message names view_all_media.
    missingId: {
      id = R.id.slider_layout;
      FrameLayout sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      AppCompatImageView verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.video_slider_recyclerview;
      RecyclerView videoSliderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoSliderRecyclerview == null) {
        break missingId;
      }

      id = R.id.video_slider_title;
      AppCompatTextView videoSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoSliderTitle == null) {
        break missingId;
      }

      id = R.id.view_all_media;
      AppCompatTextView viewAllMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewAllMedia == null) {
        break missingId;
      }

      return new ViewVideoSliderComponentBinding((ConstraintLayout) rootView, sliderLayout,
          verticalDivider, videoSliderRecyclerview, videoSliderTitle, viewAllMedia);
    }
    // Converts the failing id to its full resource name for the message; an id with no resource
    // entry would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
