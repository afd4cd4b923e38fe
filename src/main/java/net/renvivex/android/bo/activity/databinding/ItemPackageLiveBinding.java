/*
 * Gives typed access to the item_package_live layout, a ConstraintLayout root with a single title
 * text view. The inflate overloads create the view hierarchy and delegate to bind. bind can also
 * be called directly on a view inflated elsewhere, and it throws if txt_title cannot be found.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

/**
 * A view binding class for the layout item {@code R.layout.item_package_live}
 */
public final class ItemPackageLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemPackageLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Because there is no parent, the layout's root-level layout attributes are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_live, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null both when no descendant has txt_title and when rootView is
      // not a ViewGroup. Either case leads to the exception below.
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        id = R.id.txt_title;
        break missingId;
      }
      return new ItemPackageLiveBinding((ConstraintLayout) rootView, txtTitle);
    }
    // getResourceName turns the numeric id into its readable name, so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
