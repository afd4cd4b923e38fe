/*
 * Binds item_bullet, a ConstraintLayout root wrapping one BulletListComponent found under the
 * bullet_list_item ID. inflate creates the view tree and calls bind. bind either returns the
 * binding or throws with the resource name of the missing ID.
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
import net.renvivex.android.bo.activity.ui.components.listcomponents.BulletListComponent;

public final class ItemBulletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BulletListComponent bulletListItem;

  private ItemBulletBinding(@NonNull ConstraintLayout rootView,
      @NonNull BulletListComponent bulletListItem) {
    this.rootView = rootView;
    this.bulletListItem = bulletListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent together with false lets the inflater give the root layout params for
    // that parent without attaching it; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.item_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bullet_list_item;
      // The search covers the root's descendants, not the root itself. If the layout lacks this
      // ID, the block is left and the exception below names it.
      BulletListComponent bulletListItem = ViewBindings.findChildViewById(rootView, id);
      if (bulletListItem == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException at this cast.
      return new ItemBulletBinding((ConstraintLayout) rootView, bulletListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
