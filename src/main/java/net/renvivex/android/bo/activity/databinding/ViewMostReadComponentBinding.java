/*
 * Binds the root ConstraintLayout of the most-read layout and eleven of its descendants, among
 * them two RadioGroups, four RadioButtons, a RecyclerView and a CardView, to public final fields.
 * inflate inflates the layout and passes the root to bind. bind looks up each descendant by id,
 * uses the root itself as mostReadLayout, and builds the instance only when every lookup succeeds.
 * The first absent id ends bind with a NullPointerException naming it.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewMostReadComponentBinding implements ViewBinding {
  /**
   * This is the same instance as mostReadLayout; bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView horizontalDivider1;

  @NonNull
  public final AppCompatImageView horizontalDivider2;

  /**
   * This is bound from the root itself, not from a lookup, so the layout does not need a separate
   * descendant with this id.
   */
  @NonNull
  public final ConstraintLayout mostReadLayout;

  /**
   * Each of the four RadioButton fields is found by its own id anywhere under the root; bind does
   * not check which RadioGroup, if any, contains it.
   */
  @NonNull
  public final RadioButton off;

  @NonNull
  public final RadioButton on;

  @NonNull
  public final RadioButton read;

  @NonNull
  public final RecyclerView rvMostRead;

  @NonNull
  public final RadioButton shared;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final RadioGroup toggleTime;

  @NonNull
  public final CardView toggleTimeCard;

  /**
   * The constructor is private and bind is its only caller; bind passes every argument non-null
   * and passes the root twice, as rootView and as mostReadLayout.
   */
  private ViewMostReadComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView horizontalDivider1,
      @NonNull AppCompatImageView horizontalDivider2,
      @NonNull ConstraintLayout mostReadLayout, @NonNull RadioButton off, @NonNull RadioButton on,
      @NonNull RadioButton read, @NonNull RecyclerView rvMostRead, @NonNull RadioButton shared,
      @NonNull LinearLayoutCompat tabLayout, @NonNull RadioGroup toggle,
      @NonNull RadioGroup toggleTime, @NonNull CardView toggleTimeCard) {
    this.rootView = rootView;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.mostReadLayout = mostReadLayout;
    this.off = off;
    this.on = on;
    this.read = read;
    this.rvMostRead = rvMostRead;
    this.shared = shared;
    this.tabLayout = tabLayout;
    this.toggle = toggle;
    this.toggleTime = toggleTime;
    this.toggleTimeCard = toggleTimeCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMostReadComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMostReadComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only attachment, while the
    // parent still supplies layout params. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_most_read_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMostReadComponentBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // For example, if toggle_time is the only missing id, the lookups from horizontal_divider_1
    // through toggle succeed, and the break leaves id at R.id.toggle_time, whose name goes into
    // the message.
    missingId: {
      id = R.id.horizontal_divider_1;
      AppCompatImageView horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_2;
      AppCompatImageView horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }

      // This cast runs between lookups, so once both divider lookups succeed, a root that is not a
      // ConstraintLayout throws ClassCastException here, whatever the later children are.
      ConstraintLayout mostReadLayout = (ConstraintLayout) rootView;

      id = R.id.off;
      RadioButton off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = R.id.on;
      RadioButton on = ViewBindings.findChildViewById(rootView, id);
      if (on == null) {
        break missingId;
      }

      id = R.id.read;
      RadioButton read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.rv_most_read;
      RecyclerView rvMostRead = ViewBindings.findChildViewById(rootView, id);
      if (rvMostRead == null) {
        break missingId;
      }

      id = R.id.shared;
      RadioButton shared = ViewBindings.findChildViewById(rootView, id);
      if (shared == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayoutCompat tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toggle;
      RadioGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle_time;
      RadioGroup toggleTime = ViewBindings.findChildViewById(rootView, id);
      if (toggleTime == null) {
        break missingId;
      }

      id = R.id.toggle_time_card;
      // The generic result is cast to CardView on assignment, as in every lookup, so a view of
      // another class with this id throws ClassCastException instead of breaking out.
      CardView toggleTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (toggleTimeCard == null) {
        break missingId;
      }

      return new ViewMostReadComponentBinding((ConstraintLayout) rootView, horizontalDivider1,
          horizontalDivider2, mostReadLayout, off, on, read, rvMostRead, shared, tabLayout, toggle,
          toggleTime, toggleTimeCard);
    }
    // getResourceName gives the package:type/entry name of the missing id, so the message names
    // the view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
