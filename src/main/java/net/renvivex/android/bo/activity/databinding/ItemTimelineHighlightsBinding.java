/*
 * Gives typed access to the item_timeline_highlights layout: its ConstraintLayout root plus a
 * divider, a frame, an icon and a text view. Inflation always ends in bind, which checks the four
 * children in a fixed order. bind throws a NullPointerException naming the first absent ID, so a
 * returned binding holds only non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.article.timeline.customviews.DividerView;

public final class ItemTimelineHighlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView dividerLine;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView iconHighlight;

  @NonNull
  public final AppCompatTextView txtHighlight;

  private ItemTimelineHighlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView dividerLine, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView iconHighlight, @NonNull AppCompatTextView txtHighlight) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.frameLayout = frameLayout;
    this.iconHighlight = iconHighlight;
    this.txtHighlight = txtHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so the call returns the inflated
    // root rather than parent; the addView below does the attaching. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineHighlightsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every step writes its ID to id before the lookup, so breaking out leaves id at the first
    // failing lookup. With frame_layout missing, divider_line passes and id is R.id.frame_layout
    // at the throw.
    missingId: {
      id = R.id.divider_line;
      DividerView dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.icon_highlight;
      AppCompatImageView iconHighlight = ViewBindings.findChildViewById(rootView, id);
      if (iconHighlight == null) {
        break missingId;
      }

      id = R.id.txt_highlight;
      AppCompatTextView txtHighlight = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlight == null) {
        break missingId;
      }

      // The root is cast only here, after all four children were found. So a root of the wrong
      // type shows up as a ClassCastException only when no child is missing.
      return new ItemTimelineHighlightsBinding((ConstraintLayout) rootView, dividerLine, frameLayout,
          iconHighlight, txtHighlight);
    }
    // getResourceName gives the full resource name, so the exception message names the missing
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
