/*
 * Binds a ConstraintLayout wrapper holding one OpinionListing1Component. inflate builds the view
 * from the layout resource and calls bind. bind finds the component by id and returns a binding
 * with the wrapper as root and the component as a field, or throws a NullPointerException naming
 * the id when the component is absent.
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
import net.renvivex.android.bo.activity.ui.components.opinion.OpinionListing1Component;

public final class ItemOpinionListing1ComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OpinionListing1Component opinionListing1Component;

  private ItemOpinionListing1ComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpinionListing1Component opinionListing1Component) {
    this.rootView = rootView;
    this.opinionListing1Component = opinionListing1Component;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpinionListing1ComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpinionListing1ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params, and attaching is a separate addView step. That
    // call throws a NullPointerException with attachToParent true and a null parent.
    View root = inflater.inflate(R.layout.item_opinion_listing1_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpinionListing1ComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before the lookup so the break below leaves it holding the missing view's id for
      // the message.
      id = R.id.opinion_listing1_component;
      OpinionListing1Component opinionListing1Component = ViewBindings.findChildViewById(rootView,
          id);
      if (opinionListing1Component == null) {
        break missingId;
      }

      // The root is cast here, after the lookup. A root that is not a ConstraintLayout raises a
      // ClassCastException only when the child was found.
      return new ItemOpinionListing1ComponentBinding((ConstraintLayout) rootView,
          opinionListing1Component);
    }
    // This is reached only through the break, and getResourceName supplies the id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
