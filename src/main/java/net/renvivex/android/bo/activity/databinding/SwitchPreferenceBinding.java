/*
 * Holds the views of the switch_preference layout, a switch with a title. inflate builds the
 * layout and passes its root to bind, which looks up both children and fails with a
 * NullPointerException naming the first one absent.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class SwitchPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchWidget;

  @NonNull
  public final AppCompatTextView title;

  private SwitchPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchWidget, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attachment, when asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchPreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchWidget;
      SwitchCompat switchWidget = ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      // The title is found under the platform's android.R.id.title rather than an app ID, so the
      // layout must use that ID for the text view.
      id = android.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SwitchPreferenceBinding((ConstraintLayout) rootView, switchWidget, title);
    }
    // getResourceName turns the saved ID into a name of the form package:type/entry for the
    // message; e.g. it ends in id/switchWidget when the switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
