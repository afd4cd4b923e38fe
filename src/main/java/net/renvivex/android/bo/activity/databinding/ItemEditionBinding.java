/*
 * Binds item_edition, a LinearLayout root holding a section title and a check-mark image. bind
 * finds check_mark and then section_title among the root's descendants and returns the binding
 * only if both exist. Otherwise it throws a NullPointerException naming the first absent ID. Both
 * inflate overloads end in bind.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ItemEditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkMark;

  @NonNull
  public final AppCompatTextView sectionTitle;

  private ItemEditionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkMark, @NonNull AppCompatTextView sectionTitle) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edition, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditionBinding bind(@NonNull View rootView) {
    int id;
    // If check_mark is missing, the break fires before section_title is looked up, so only
    // check_mark is reported.
    missingId: {
      id = R.id.check_mark;
      AppCompatImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.section_title;
      AppCompatTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemEditionBinding((LinearLayout) rootView, checkMark, sectionTitle);
    }
    // id still holds the failed lookup, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
