/*
 * Gives typed access to the item_quote layout, whose root view is a QuoteComponent. bind casts
 * that root and keeps it in both the private root field and the public quoteComponent field. Both
 * inflate overloads end in bind.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.QuoteComponent;

/**
 * A view binding class for the layout item {@code R.layout.item_quote}
 */
public final class ItemQuoteBinding implements ViewBinding {
  @NonNull
  private final QuoteComponent rootView;

  /**
   * Alias of rootView; this layout has no child views to resolve.
   */
  @NonNull
  public final QuoteComponent quoteComponent;

  private ItemQuoteBinding(@NonNull QuoteComponent rootView,
      @NonNull QuoteComponent quoteComponent) {
    this.rootView = rootView;
    this.quoteComponent = quoteComponent;
  }

  @Override
  @NonNull
  public QuoteComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, only provides layout parameters at this step.
    View root = inflater.inflate(R.layout.item_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteBinding bind(@NonNull View rootView) {
    // null is rejected before the cast, because casting null yields null and would build a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a QuoteComponent.
    QuoteComponent quoteComponent = (QuoteComponent)rootView;

    return new ItemQuoteBinding((QuoteComponent) rootView, quoteComponent);
  }
}
