/*
 * Wraps the item_main_hero_component layout, a ConstraintLayout root around one MainHeroComponent.
 * Callers reach the component through a final field. inflate creates the tree and then calls bind,
 * and bind can also be used on a tree inflated elsewhere. If no view with the component's id
 * exists, bind throws a NullPointerException naming that id.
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
import net.renvivex.android.bo.activity.ui.components.hero.MainHeroComponent;

public final class ItemMainHeroComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainHeroComponent mainHeroComponent;

  private ItemMainHeroComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainHeroComponent mainHeroComponent) {
    this.rootView = rootView;
    this.mainHeroComponent = mainHeroComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHeroComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHeroComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so root is this layout and not parent. When
    // attachToParent is true, it is added here, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_main_hero_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHeroComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.main_hero_component;
      // The view under main_hero_component must be a MainHeroComponent, or the assignment throws
      // ClassCastException. A miss keeps id set for the message below.
      MainHeroComponent mainHeroComponent = ViewBindings.findChildViewById(rootView, id);
      if (mainHeroComponent == null) {
        break missingId;
      }

      // This line is reached only after the lookup succeeded. The cast requires a ConstraintLayout
      // root.
      return new ItemMainHeroComponentBinding((ConstraintLayout) rootView, mainHeroComponent);
    }
    // The numeric id is turned into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
