/*
 * Binds the fragment_read_mode_bottom_sheet layout. It exposes a ConstraintLayout root, also
 * published as readModeBottomLayout, plus a sheet handle, a divider, a title, an icon, a button, a
 * seek bar and two text views named for its min and max. Callers can inflate through either
 * inflate overload or pass an existing tree to bind. bind looks up eight child ids in order and
 * constructs the binding only after all of them are found. A missing id stops the lookups at that
 * point and raises a NullPointerException with that view's resource name, so no binding is
 * returned with a null field.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.renvivex.android.bo.activity.R;

public final class FragmentReadModeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class the layout uses for this id passes the lookup without a
   * cast failure; the same holds for sheetHandle.
   */
  @NonNull
  public final View dividerLine;

  /**
   * The same object as rootView; bind assigns it from the root argument instead of looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout readModeBottomLayout;

  @NonNull
  public final MaterialButton readModeButton;

  @NonNull
  public final AppCompatImageView readModeIcon;

  @NonNull
  public final AppCompatTextView readModeMaxText;

  @NonNull
  public final AppCompatTextView readModeMinText;

  @NonNull
  public final AppCompatTextView readModeTitle;

  @NonNull
  public final View sheetHandle;

  /**
   * The binding only exposes the seek bar; it sets neither its range nor a change listener.
   */
  @NonNull
  public final AppCompatSeekBar textSizeSlider;

  private FragmentReadModeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull ConstraintLayout readModeBottomLayout,
      @NonNull MaterialButton readModeButton, @NonNull AppCompatImageView readModeIcon,
      @NonNull AppCompatTextView readModeMaxText, @NonNull AppCompatTextView readModeMinText,
      @NonNull AppCompatTextView readModeTitle, @NonNull View sheetHandle,
      @NonNull AppCompatSeekBar textSizeSlider) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.readModeBottomLayout = readModeBottomLayout;
    this.readModeButton = readModeButton;
    this.readModeIcon = readModeIcon;
    this.readModeMaxText = readModeMaxText;
    this.readModeMinText = readModeMinText;
    this.readModeTitle = readModeTitle;
    this.sheetHandle = sheetHandle;
    this.textSizeSlider = textSizeSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadModeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadModeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; the addView below, when asked for, is the only
    // attachment.
    View root = inflater.inflate(R.layout.fragment_read_mode_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadModeBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only text_size_slider is absent, all seven earlier lookups succeed, and id is
    // R.id.text_size_slider when its check breaks out of the block.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The root cast runs here, after divider_line is found, so a non-ConstraintLayout root
      // throws ClassCastException before the remaining lookups.
      ConstraintLayout readModeBottomLayout = (ConstraintLayout) rootView;

      id = R.id.read_mode_button;
      MaterialButton readModeButton = ViewBindings.findChildViewById(rootView, id);
      if (readModeButton == null) {
        break missingId;
      }

      id = R.id.read_mode_icon;
      AppCompatImageView readModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (readModeIcon == null) {
        break missingId;
      }

      id = R.id.read_mode_max_text;
      AppCompatTextView readModeMaxText = ViewBindings.findChildViewById(rootView, id);
      if (readModeMaxText == null) {
        break missingId;
      }

      id = R.id.read_mode_min_text;
      AppCompatTextView readModeMinText = ViewBindings.findChildViewById(rootView, id);
      if (readModeMinText == null) {
        break missingId;
      }

      id = R.id.read_mode_title;
      AppCompatTextView readModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (readModeTitle == null) {
        break missingId;
      }

      id = R.id.sheet_handle;
      View sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      id = R.id.text_size_slider;
      AppCompatSeekBar textSizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSlider == null) {
        break missingId;
      }

      // Reached only when all eight children are non-null. The root is passed both as rootView and
      // as readModeBottomLayout.
      return new FragmentReadModeBottomSheetBinding((ConstraintLayout) rootView, dividerLine,
          readModeBottomLayout, readModeButton, readModeIcon, readModeMaxText, readModeMinText,
          readModeTitle, sheetHandle, textSizeSlider);
    }
    // Resolves the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
