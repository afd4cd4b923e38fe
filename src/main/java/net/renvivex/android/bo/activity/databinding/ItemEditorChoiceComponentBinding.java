/*
 * Binds item_editor_choice_component, a ConstraintLayout root holding a single
 * EditorChoiceComponent under the editor_choice_component ID. In the bindings whose root is the
 * component, the root is cast directly; here the component is a child, so bind has to search for
 * it and throws when the ID is absent. The inflate overloads create the view tree and pass it to
 * bind.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.editorchoice.EditorChoiceComponent;

public final class ItemEditorChoiceComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditorChoiceComponent editorChoiceComponent;

  private ItemEditorChoiceComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditorChoiceComponent editorChoiceComponent) {
    this.rootView = rootView;
    this.editorChoiceComponent = editorChoiceComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorChoiceComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorChoiceComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is separate, so attachToParent alone
    // controls it.
    View root = inflater.inflate(R.layout.item_editor_choice_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorChoiceComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editor_choice_component;
      // A view with this ID that is not an EditorChoiceComponent causes a ClassCastException here
      // instead of the missing-ID message.
      EditorChoiceComponent editorChoiceComponent = ViewBindings.findChildViewById(rootView, id);
      if (editorChoiceComponent == null) {
        break missingId;
      }

      return new ItemEditorChoiceComponentBinding((ConstraintLayout) rootView,
          editorChoiceComponent);
    }
    // Converts the numeric ID to its full resource name so that the exception text identifies the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
