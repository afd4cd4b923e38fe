/*
 * Wraps the item_timeline layout so callers get typed references to its root and eight child views
 * without looking each one up. Both inflate overloads build the layout and pass it to bind. bind
 * finds each required child by ID and throws a NullPointerException naming the first one that is
 * absent. An instance is built only after every lookup succeeds, so each public field of a
 * returned binding is non-null and fixed for its lifetime.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.article.timeline.customviews.DividerView;

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView breakingNewsIcon;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DividerView dividerLine;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView txtBody;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTimelineDate;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView breakingNewsIcon, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout container, @NonNull DividerView dividerLine,
      @NonNull AppCompatImageView shareIcon, @NonNull AppCompatTextView txtBody,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtTimelineDate,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.breakingNewsIcon = breakingNewsIcon;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.dividerLine = dividerLine;
    this.shareIcon = shareIcon;
    this.txtBody = txtBody;
    this.txtTime = txtTime;
    this.txtTimelineDate = txtTimelineDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters suited to it, while
    // attaching is always false here. This makes the call return the inflated root rather than the
    // parent; attaching happens in the step below.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with a null parent this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id holding exactly the missing
    // view's ID. For example, if txt_body is absent, the four earlier lookups succeed and id
    // equals R.id.txt_body when control reaches the throw.
    missingId: {
      id = R.id.breaking_news_icon;
      AppCompatImageView breakingNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsIcon == null) {
        break missingId;
      }

      // The root itself is the constraintLayout view, so no lookup is made for it. This cast runs
      // only after breaking_news_icon was found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider_line;
      DividerView dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.share_icon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.txt_body;
      AppCompatTextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_timeline_date;
      AppCompatTextView txtTimelineDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTimelineDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root is passed twice, once as
      // rootView and once as constraintLayout.
      return new ItemTimelineBinding(constraintLayout, breakingNewsIcon,
          constraintLayout, container, dividerLine, shareIcon, txtBody, txtTime,
          txtTimelineDate, txtTitle);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so the failure says
    // which view the layout lacks rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
