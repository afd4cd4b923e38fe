/*
 * Wraps the item_latest_news_component layout, whose ConstraintLayout root holds a single
 * LatestNewsComponent. Callers reach that component through a field rather than a view search.
 * inflate creates the tree and hands it to bind, and bind may also be given a tree that was
 * inflated elsewhere. If the component view is absent, bind throws a NullPointerException that
 * names its id.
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
import net.renvivex.android.bo.activity.ui.components.latestnews.LatestNewsComponent;

public final class ItemLatestNewsComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LatestNewsComponent latestNewsComponent;

  private ItemLatestNewsComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LatestNewsComponent latestNewsComponent) {
    this.rootView = rootView;
    this.latestNewsComponent = latestNewsComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestNewsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestNewsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated view itself. Attaching it
    // manually, when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_latest_news_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestNewsComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.latest_news_component;
      // The view found under this id must be a LatestNewsComponent, or the assignment throws
      // ClassCastException. On a miss, id stays set so the code after the block can name it.
      LatestNewsComponent latestNewsComponent = ViewBindings.findChildViewById(rootView, id);
      if (latestNewsComponent == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ItemLatestNewsComponentBinding((ConstraintLayout) rootView, latestNewsComponent);
    }
    // getResourceName turns the int id into its readable package:type/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
