/*
 * Gives typed access to one breakingnews_item layout: a border view plus three text views for the
 * title, the time and a gmt label. The inflate overloads create the layout and pass it to bind,
 * and bind can also wrap a view inflated elsewhere. bind resolves the four children in a fixed
 * order and either returns a complete binding or throws a NullPointerException naming the first
 * missing id.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class BreakingnewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final TextView breakingTime;

  @NonNull
  public final TextView breakingTitle;

  @NonNull
  public final TextView gmt;

  private BreakingnewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull TextView breakingTime, @NonNull TextView breakingTitle, @NonNull TextView gmt) {
    this.rootView = rootView;
    this.border = border;
    this.breakingTime = breakingTime;
    this.breakingTitle = breakingTitle;
    this.gmt = gmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakingnewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakingnewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding the view happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.breakingnews_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakingnewsItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    // Lookups run in field order: border, breaking_time, breaking_title, gmt. If both
    // breaking_time and gmt were absent, id would still hold breaking_time when the break happens,
    // so only that name appears in the message.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.breaking_time;
      TextView breakingTime = ViewBindings.findChildViewById(rootView, id);
      if (breakingTime == null) {
        break missingId;
      }

      id = R.id.breaking_title;
      TextView breakingTitle = ViewBindings.findChildViewById(rootView, id);
      if (breakingTitle == null) {
        break missingId;
      }

      id = R.id.gmt;
      TextView gmt = ViewBindings.findChildViewById(rootView, id);
      if (gmt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException, even after all four children were found.
      return new BreakingnewsItemBinding((ConstraintLayout) rootView, border, breakingTime,
          breakingTitle, gmt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
