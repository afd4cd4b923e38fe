/*
 * Binds a ConstraintLayout wrapper whose one tracked child is an OpinionComponent. inflate builds
 * the view from the layout resource and passes it to bind. bind looks the component up by id and
 * returns the binding, or throws a NullPointerException naming opinion_component when it is
 * absent. The wrapper is kept as the root and the component as a separate field.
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
import net.renvivex.android.bo.activity.ui.components.opinion.OpinionComponent;

public final class ItemOpinionComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OpinionComponent opinionComponent;

  private ItemOpinionComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpinionComponent opinionComponent) {
    this.rootView = rootView;
    this.opinionComponent = opinionComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpinionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpinionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is done by addView below. With
    // attachToParent true and a null parent, that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_opinion_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpinionComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.opinion_component;
      OpinionComponent opinionComponent = ViewBindings.findChildViewById(rootView, id);
      if (opinionComponent == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A missing child is therefore reported
      // first, and a non-ConstraintLayout root raises a ClassCastException only when the child is
      // present.
      return new ItemOpinionComponentBinding((ConstraintLayout) rootView, opinionComponent);
    }
    // This is reached only through the break, so id still holds R.id.opinion_component.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
