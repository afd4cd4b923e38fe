/*
 * Binds item_editor_choice, a ConstraintLayout holding a CardView, an image and three text views
 * for section, time and title. bind looks up the five children by ID in the order card_view,
 * img_editor_choice, txt_section, txt_time, txt_title. The first one not found ends the search
 * with a NullPointerException naming it. The inflate overloads create the view tree and hand it
 * straight to bind, so every path to a binding passes these checks.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ItemEditorChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgEditorChoice;

  @NonNull
  public final AppCompatTextView txtSection;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemEditorChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imgEditorChoice,
      @NonNull AppCompatTextView txtSection, @NonNull AppCompatTextView txtTime,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgEditorChoice = imgEditorChoice;
    this.txtSection = txtSection;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the view is neither given layout params for nor
    // attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_editor_choice, parent, false);
    // Attaching is explicit here; the inflater call above always passes false, so the view is
    // added once at most.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorChoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs. A break jumps past the return to the error
    // code, with id kept at the failed lookup. For example, a layout with card_view and
    // img_editor_choice but no txt_section throws naming txt_section, and txt_time and txt_title
    // are never searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_editor_choice;
      AppCompatImageView imgEditorChoice = ViewBindings.findChildViewById(rootView, id);
      if (imgEditorChoice == null) {
        break missingId;
      }

      id = R.id.txt_section;
      AppCompatTextView txtSection = ViewBindings.findChildViewById(rootView, id);
      if (txtSection == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Built only once all five lookups have returned non-null views; a root that is not a
      // ConstraintLayout still fails at this cast.
      return new ItemEditorChoiceBinding((ConstraintLayout) rootView, cardView, imgEditorChoice,
          txtSection, txtTime, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
