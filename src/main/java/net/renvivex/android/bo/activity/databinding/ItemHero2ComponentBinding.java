/*
 * Binds the item_hero2_component layout, a ConstraintLayout root containing a Hero2Component with
 * id hero2_component. inflate builds the tree and passes it to bind, which searches under the root
 * for that id. If the view is absent, bind throws a NullPointerException naming it, so a returned
 * binding always has a non-null hero2Component.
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
import net.renvivex.android.bo.activity.ui.components.hero.Hero2Component;

public final class ItemHero2ComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Hero2Component hero2Component;

  private ItemHero2ComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Hero2Component hero2Component) {
    this.rootView = rootView;
    this.hero2Component = hero2Component;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHero2ComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHero2ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hero2_component, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHero2ComponentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // With only one lookup, hero2_component is the only name the error path can report.
    missingId: {
      id = R.id.hero2_component;
      Hero2Component hero2Component = ViewBindings.findChildViewById(rootView, id);
      if (hero2Component == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHero2ComponentBinding((ConstraintLayout) rootView, hero2Component);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
