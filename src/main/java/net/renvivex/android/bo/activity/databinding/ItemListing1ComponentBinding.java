/*
 * Wraps the item_listing1_component layout, a ConstraintLayout root containing one
 * SectionListing1Component. Code that holds this binding can use the component field directly.
 * inflate builds the tree and then calls bind, while bind alone suits a tree inflated by other
 * means. A missing component makes bind throw a NullPointerException carrying the view's resource
 * name.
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
import net.renvivex.android.bo.activity.ui.components.sectionlisting.SectionListing1Component;

public final class ItemListing1ComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SectionListing1Component listing1Component;

  private ItemListing1ComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SectionListing1Component listing1Component) {
    this.rootView = rootView;
    this.listing1Component = listing1Component;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListing1ComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListing1ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the returned View is this layout rather than parent.
    // addView is then called only when attachToParent is true, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_listing1_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListing1ComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listing1_component;
      // Finding no view under listing1_component leaves id pointing at it, so the exception below
      // reports that name.
      SectionListing1Component listing1Component = ViewBindings.findChildViewById(rootView, id);
      if (listing1Component == null) {
        break missingId;
      }

      // This line runs only after the lookup succeeded. The cast requires a ConstraintLayout root.
      return new ItemListing1ComponentBinding((ConstraintLayout) rootView, listing1Component);
    }
    // The int id is converted to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
