/*
 * Binds item_bullet_list: a ConstraintLayout root holding a title text view and a RecyclerView for
 * the list entries. Inflation goes through bind, which resolves the RecyclerView first and the
 * title second, stopping at and reporting the first one that is missing. The binding only holds
 * references and sets nothing on the RecyclerView, so its adapter and layout manager are left to
 * the caller.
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

public final class ItemBulletListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bulletListRecyclerview;

  @NonNull
  public final AppCompatTextView bulletListTitle;

  private ItemBulletListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bulletListRecyclerview, @NonNull AppCompatTextView bulletListTitle) {
    this.rootView = rootView;
    this.bulletListRecyclerview = bulletListRecyclerview;
    this.bulletListTitle = bulletListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must also be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_bullet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If bullet_list_recyclerview is absent, the title is never looked up and the message names
      // the RecyclerView ID.
      id = R.id.bullet_list_recyclerview;
      RecyclerView bulletListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bulletListRecyclerview == null) {
        break missingId;
      }

      id = R.id.bullet_list_title;
      AppCompatTextView bulletListTitle = ViewBindings.findChildViewById(rootView, id);
      if (bulletListTitle == null) {
        break missingId;
      }

      return new ItemBulletListBinding((ConstraintLayout) rootView, bulletListRecyclerview,
          bulletListTitle);
    }
    // Reached only through a break. id still holds the ID of the failed lookup, so the message
    // reads "Missing required view with ID: " followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
