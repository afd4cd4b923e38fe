/*
 * Wraps the item_ordered layout, whose ConstraintLayout root must hold an OrderedListComponent
 * child, in a typed holder. Callers either use one of the inflate overloads or call bind on a view
 * inflated elsewhere. Both paths end in bind, which looks the child up and throws at once when it
 * is absent, so a returned binding never has a null field.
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
import net.renvivex.android.bo.activity.ui.components.listcomponents.OrderedListComponent;

/**
 * A view binding class for the layout item {@code R.layout.item_ordered}
 */
public final class ItemOrderedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrderedListComponent orderedListItem;

  private ItemOrderedBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderedListComponent orderedListItem) {
    // The root is stored privately and reached only through getRoot, which satisfies the
    // ViewBinding contract.
    this.rootView = rootView;
    this.orderedListItem = orderedListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout's root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters from it
    // while still returning the layout's own root. Attaching happens below only on request, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup record its id and jump straight to the error path.
    // The block never completes normally: it either returns a binding or breaks.
    missingId: {
      OrderedListComponent orderedListItem = ViewBindings.findChildViewById(rootView, R.id.ordered_list_item);
      if (orderedListItem == null) {
        id = R.id.ordered_list_item;
        break missingId;
      }
      return new ItemOrderedBinding((ConstraintLayout) rootView, orderedListItem);
    }
    // Example: if ordered_list_item is absent, the message carries that id's full resource name,
    // of the form package:id/ordered_list_item, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
