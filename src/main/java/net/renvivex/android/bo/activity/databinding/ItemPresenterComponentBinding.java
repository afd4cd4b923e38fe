/*
 * Wraps the item_presenter_component layout, whose root is itself a PresenterComponent, so there
 * is no child lookup. bind casts the given root and stores that same object in both the private
 * root field and the public presenterComponent field. Both inflate overloads create the layout and
 * route it through bind.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.presenter.PresenterComponent;

/**
 * A view binding class for the layout item {@code R.layout.item_presenter_component}
 */
public final class ItemPresenterComponentBinding implements ViewBinding {
  @NonNull
  private final PresenterComponent rootView;

  /**
   * This is the same instance as rootView, exposed under its component name.
   */
  @NonNull
  public final PresenterComponent presenterComponent;

  private ItemPresenterComponentBinding(@NonNull PresenterComponent rootView,
      @NonNull PresenterComponent presenterComponent) {
    this.rootView = rootView;
    this.presenterComponent = presenterComponent;
  }

  @Override
  @NonNull
  public PresenterComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresenterComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresenterComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_presenter_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresenterComponentBinding bind(@NonNull View rootView) {
    // The explicit null check gives a named message, because the NonNull annotation is not
    // enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException, instead of the missing-view error used
    // by bindings that look up children.
    PresenterComponent presenterComponent = (PresenterComponent)rootView;

    return new ItemPresenterComponentBinding((PresenterComponent) rootView, presenterComponent);
  }
}
