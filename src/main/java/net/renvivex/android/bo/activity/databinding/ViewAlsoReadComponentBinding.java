/*
 * Holds the also-read block of the view_also_read_component layout: top and bottom divider views,
 * a title container, two text views and the ConstraintLayout root. inflate builds the layout and
 * passes its root to bind. bind resolves the five children in a fixed order and throws naming the
 * first one not found.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewAlsoReadComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView titleAlsoRead;

  @NonNull
  public final View topDivider;

  /**
   * titleAlsoRead is a TextView while txtAlsoRead is an AppCompatTextView. bind's lookups assume
   * each ID's view in the layout is of the matching type.
   */
  @NonNull
  public final AppCompatTextView txtAlsoRead;

  private ViewAlsoReadComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull LinearLayout layoutTitle,
      @NonNull TextView titleAlsoRead, @NonNull View topDivider,
      @NonNull AppCompatTextView txtAlsoRead) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.layoutTitle = layoutTitle;
    this.titleAlsoRead = titleAlsoRead;
    this.topDivider = topDivider;
    this.txtAlsoRead = txtAlsoRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlsoReadComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlsoReadComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind works on the layout's own root. Attachment follows
    // only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_also_read_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlsoReadComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // E.g. with both dividers missing, the message names bottom_divider, which is checked before
      // top_divider.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.title_also_read;
      TextView titleAlsoRead = ViewBindings.findChildViewById(rootView, id);
      if (titleAlsoRead == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.txt_also_read;
      AppCompatTextView txtAlsoRead = ViewBindings.findChildViewById(rootView, id);
      if (txtAlsoRead == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new ViewAlsoReadComponentBinding((ConstraintLayout) rootView, bottomDivider,
          layoutTitle, titleAlsoRead, topDivider, txtAlsoRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
