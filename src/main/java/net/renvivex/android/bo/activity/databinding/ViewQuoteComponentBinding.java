/*
 * Binds view_quote_component's ConstraintLayout root to an icon image and three text views for the
 * name, quote and source. Both inflate overloads end in bind, which checks quote_icon, txt_name,
 * txt_quote and txt_source in that order. It throws on the first one not found, so a returned
 * binding has all four fields non-null.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewQuoteComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView quoteIcon;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtQuote;

  @NonNull
  public final AppCompatTextView txtSource;

  /**
   * Private; bind is the only caller, after every lookup has succeeded. The three text view
   * parameters share a type, so their order must match bind's call.
   */
  private ViewQuoteComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView quoteIcon, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtQuote, @NonNull AppCompatTextView txtSource) {
    this.rootView = rootView;
    this.quoteIcon = quoteIcon;
    this.txtName = txtName;
    this.txtQuote = txtQuote;
    this.txtSource = txtSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuoteComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuoteComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; with true, LayoutInflater would
    // return parent and bind would search from it.
    View root = inflater.inflate(R.layout.view_quote_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuoteComponentBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to report its resource id.
    int id;
    missingId: {
      id = R.id.quote_icon;
      AppCompatImageView quoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (quoteIcon == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_quote;
      AppCompatTextView txtQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtQuote == null) {
        break missingId;
      }

      // Last lookup; if only txt_source is missing, the three views found before it are discarded
      // and the exception names txt_source.
      id = R.id.txt_source;
      AppCompatTextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      return new ViewQuoteComponentBinding((ConstraintLayout) rootView, quoteIcon, txtName,
          txtQuote, txtSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
