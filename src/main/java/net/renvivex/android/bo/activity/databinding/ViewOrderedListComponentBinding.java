/*
 * Binds the two text views of view_ordered_list_component, a body and a number, under a
 * ConstraintLayout root. inflate always delegates to bind, which looks up txt_body and then
 * txt_number and throws naming whichever is missing first, so a returned binding has both fields
 * set.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewOrderedListComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtBody;

  @NonNull
  public final AppCompatTextView txtNumber;

  private ViewOrderedListComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtBody, @NonNull AppCompatTextView txtNumber) {
    this.rootView = rootView;
    this.txtBody = txtBody;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderedListComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderedListComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root. It is added to parent
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ordered_list_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderedListComponentBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to report its resource id.
    int id;
    missingId: {
      id = R.id.txt_body;
      AppCompatTextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      // Reached only if txt_body was found; if both are absent the message names txt_body, because
      // the break happens before id changes.
      id = R.id.txt_number;
      AppCompatTextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      return new ViewOrderedListComponentBinding((ConstraintLayout) rootView, txtBody, txtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
