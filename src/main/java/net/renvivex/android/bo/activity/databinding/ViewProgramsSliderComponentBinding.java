/*
 * Binds view_programs_slider_component's ConstraintLayout root to a RecyclerView, a title text
 * view and a divider image. Both inflate overloads end in bind, which looks the three ids up in
 * order. It builds the binding only when all are found, otherwise throwing with the first missing
 * id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewProgramsSliderComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView programsSliderRecyclerview;

  @NonNull
  public final AppCompatTextView programsSliderTitle;

  /**
   * The same vertical_divider id is bound as a ConstraintLayout in the opinion listing binding.
   * Here the view must be an AppCompatImageView, or the lookup's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView verticalDivider;

  private ViewProgramsSliderComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView programsSliderRecyclerview,
      @NonNull AppCompatTextView programsSliderTitle, @NonNull AppCompatImageView verticalDivider) {
    this.rootView = rootView;
    this.programsSliderRecyclerview = programsSliderRecyclerview;
    this.programsSliderTitle = programsSliderTitle;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgramsSliderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgramsSliderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_programs_slider_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgramsSliderComponentBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to report its resource id.
    int id;
    missingId: {
      // Checked first, so a missing RecyclerView is reported before the title or divider are
      // looked at.
      id = R.id.programs_slider_recyclerview;
      RecyclerView programsSliderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (programsSliderRecyclerview == null) {
        break missingId;
      }

      id = R.id.programs_slider_title;
      AppCompatTextView programsSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (programsSliderTitle == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      AppCompatImageView verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // All three were found; the root must be a ConstraintLayout for this cast to succeed.
      return new ViewProgramsSliderComponentBinding((ConstraintLayout) rootView,
          programsSliderRecyclerview, programsSliderTitle, verticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
