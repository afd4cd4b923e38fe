/*
 * Binds the item_ordered_list layout, a ConstraintLayout holding a title text view and a
 * RecyclerView, to typed fields. Both inflate overloads inflate the layout and hand its root to
 * bind. bind resolves the two children in a fixed order and throws on the first one it cannot
 * find, so a returned binding always has both fields set.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

/**
 * A view binding class for the layout item {@code R.layout.item_ordered_list}
 */
public final class ItemOrderedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bulletListTitle;

  @NonNull
  public final RecyclerView orderedListRecyclerview;

  private ItemOrderedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bulletListTitle,
      @NonNull RecyclerView orderedListRecyclerview) {
    this.rootView = rootView;
    this.bulletListTitle = bulletListTitle;
    this.orderedListRecyclerview = orderedListRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root; attaching is done separately
    // so the returned view stays the one bind expects.
    View root = inflater.inflate(R.layout.item_ordered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants by id. The title is checked first, so
      // when both views are missing the error names bullet_list_title.
      AppCompatTextView bulletListTitle = ViewBindings.findChildViewById(rootView, R.id.bullet_list_title);
      if (bulletListTitle == null) {
        id = R.id.bullet_list_title;
        break missingId;
      }
      RecyclerView orderedListRecyclerview = ViewBindings.findChildViewById(rootView, R.id.ordered_list_recyclerview);
      if (orderedListRecyclerview == null) {
        id = R.id.ordered_list_recyclerview;
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here, and only after both lookups have succeeded.
      return new ItemOrderedListBinding((ConstraintLayout) rootView, bulletListTitle,
          orderedListRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
