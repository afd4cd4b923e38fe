/*
 * Binds the day/week time-selection layout: a ConstraintLayout root holding a LinearLayout group,
 * a line view, a shape view and a text view for each of the two periods. inflate builds the view
 * from the layout resource and hands it to bind. bind looks the eight children up by id in a fixed
 * order and either returns a binding with every reference set or throws a NullPointerException
 * naming the first id it could not find. The root is stored twice, as the private root and as
 * layoutTimeSelection.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ItemMostReadTimeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTimeSelection;

  @NonNull
  public final LinearLayout layoutToday;

  @NonNull
  public final LinearLayout layoutWeek;

  @NonNull
  public final View lineDay;

  @NonNull
  public final View lineWeek;

  @NonNull
  public final View shapeDay;

  @NonNull
  public final View shapeWeek;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtWeek;

  private ItemMostReadTimeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTimeSelection, @NonNull LinearLayout layoutToday,
      @NonNull LinearLayout layoutWeek, @NonNull View lineDay, @NonNull View lineWeek,
      @NonNull View shapeDay, @NonNull View shapeWeek, @NonNull AppCompatTextView txtDay,
      @NonNull AppCompatTextView txtWeek) {
    this.rootView = rootView;
    this.layoutTimeSelection = layoutTimeSelection;
    this.layoutToday = layoutToday;
    this.layoutWeek = layoutWeek;
    this.lineDay = lineDay;
    this.lineWeek = lineWeek;
    this.shapeDay = shapeDay;
    this.shapeWeek = shapeWeek;
    this.txtDay = txtDay;
    this.txtWeek = txtWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostReadTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostReadTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params, and attaching happens afterwards. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_most_read_time_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMostReadTimeSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root needs no lookup and is cast directly. A root that is not a ConstraintLayout fails
      // with a ClassCastException before any child is checked.
      ConstraintLayout layoutTimeSelection = (ConstraintLayout) rootView;
      // Each step sets id before its lookup, so a break leaves id on the view that was missing.
      // For example, if layout_today is found but layout_week is not, id holds R.id.layout_week at
      // the break, and the six later lookups never run.
      id = R.id.layout_today;
      LinearLayout layoutToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutToday == null) {
        break missingId;
      }

      id = R.id.layout_week;
      LinearLayout layoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeek == null) {
        break missingId;
      }

      id = R.id.line_day;
      View lineDay = ViewBindings.findChildViewById(rootView, id);
      if (lineDay == null) {
        break missingId;
      }

      id = R.id.line_week;
      View lineWeek = ViewBindings.findChildViewById(rootView, id);
      if (lineWeek == null) {
        break missingId;
      }

      id = R.id.shape_day;
      View shapeDay = ViewBindings.findChildViewById(rootView, id);
      if (shapeDay == null) {
        break missingId;
      }

      id = R.id.shape_week;
      View shapeWeek = ViewBindings.findChildViewById(rootView, id);
      if (shapeWeek == null) {
        break missingId;
      }

      id = R.id.txt_day;
      AppCompatTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_week;
      AppCompatTextView txtWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtWeek == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null views.
      return new ItemMostReadTimeSelectionBinding((ConstraintLayout) rootView,
          layoutTimeSelection, layoutToday, layoutWeek, lineDay, lineWeek, shapeDay, shapeWeek,
          txtDay, txtWeek);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
