/*
 * Wraps the listing layout whose top view is itself an OpinionListing2Component. inflate builds
 * the view from the layout resource and hands it to bind. bind casts the view and stores it as
 * both the private root and opinionListing2Component, so getRoot and the field return the same
 * instance.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.opinion.OpinionListing2Component;

public final class ItemOpinionListing2ComponentBinding implements ViewBinding {
  @NonNull
  private final OpinionListing2Component rootView;

  @NonNull
  public final OpinionListing2Component opinionListing2Component;

  private ItemOpinionListing2ComponentBinding(@NonNull OpinionListing2Component rootView,
      @NonNull OpinionListing2Component opinionListing2Component) {
    this.rootView = rootView;
    this.opinionListing2Component = opinionListing2Component;
  }

  @Override
  @NonNull
  public OpinionListing2Component getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpinionListing2ComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpinionListing2ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is done by addView below. With
    // attachToParent true and a null parent, that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_opinion_listing2_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpinionListing2ComponentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // No child lookup is done because the root is the component. A view of another type fails here
    // with a ClassCastException.
    OpinionListing2Component opinionListing2Component = (OpinionListing2Component) rootView;

    return new ItemOpinionListing2ComponentBinding((OpinionListing2Component) rootView,
        opinionListing2Component);
  }
}
