/*
 * Wraps the most-read layout, whose top view is itself a MostReadComponent, in a binding object.
 * The inflate overloads build the view from the layout resource and pass it to bind. bind casts
 * that view and stores it twice, as the private root and as mostReadComponent, so getRoot and the
 * field return the same instance.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.mostread.MostReadComponent;

public final class ItemMostReadComponentBinding implements ViewBinding {
  @NonNull
  private final MostReadComponent rootView;

  @NonNull
  public final MostReadComponent mostReadComponent;

  private ItemMostReadComponentBinding(@NonNull MostReadComponent rootView,
      @NonNull MostReadComponent mostReadComponent) {
    this.rootView = rootView;
    this.mostReadComponent = mostReadComponent;
  }

  @Override
  @NonNull
  public MostReadComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostReadComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostReadComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for it, and attaching is done
    // on the next line. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_most_read_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMostReadComponentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // No child lookup is needed because the root is the component itself. A view of any other type
    // fails here with a ClassCastException.
    MostReadComponent mostReadComponent = (MostReadComponent) rootView;

    return new ItemMostReadComponentBinding((MostReadComponent) rootView, mostReadComponent);
  }
}
