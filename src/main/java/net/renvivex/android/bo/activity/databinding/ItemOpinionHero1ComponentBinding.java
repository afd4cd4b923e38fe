/*
 * Binds a ConstraintLayout wrapper that contains one OpinionHero1Component. inflate builds the
 * view from the layout resource and hands it to bind. bind looks up the component by id and either
 * returns a binding holding the wrapper and the component, or throws a NullPointerException naming
 * the missing id. The component is a child of the root, not the root itself.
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
import net.renvivex.android.bo.activity.ui.components.opinion.OpinionHero1Component;

public final class ItemOpinionHero1ComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OpinionHero1Component opinionHero1Component;

  private ItemOpinionHero1ComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpinionHero1Component opinionHero1Component) {
    this.rootView = rootView;
    this.opinionHero1Component = opinionHero1Component;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpinionHero1ComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpinionHero1ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and attaching is done afterwards by addView. That
    // call throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_opinion_hero1_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpinionHero1ComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.opinion_hero1_component;
      OpinionHero1Component opinionHero1Component = ViewBindings.findChildViewById(rootView, id);
      if (opinionHero1Component == null) {
        break missingId;
      }

      // This is reached only when the component was found. The root is cast here, so a root that
      // is not a ConstraintLayout raises a ClassCastException at this point.
      return new ItemOpinionHero1ComponentBinding((ConstraintLayout) rootView,
          opinionHero1Component);
    }
    // This is reached only through the break. getResourceName turns R.id.opinion_hero1_component
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
