/*
 * Binds the item_featured_program layout, a CardView root holding a banner image. bind searches
 * the views under the root only for program_banner and throws a NullPointerException naming it if
 * it is absent. The card is the root itself, so programCard and getRoot return the same CardView.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ItemFeaturedProgramBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView programBanner;

  @NonNull
  public final CardView programCard;

  private ItemFeaturedProgramBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView programBanner, @NonNull CardView programCard) {
    this.rootView = rootView;
    this.programBanner = programBanner;
    this.programCard = programCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_featured_program, parent, false);
    // parent is required to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedProgramBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Only one child is searched, so program_banner is the only id the error path can ever report.
    missingId: {
      id = R.id.program_banner;
      AppCompatImageView programBanner = ViewBindings.findChildViewById(rootView, id);
      if (programBanner == null) {
        break missingId;
      }

      // The card needs no search because it is the root. A root that is not a CardView throws
      // ClassCastException here.
      CardView programCard = (CardView) rootView;

      return new ItemFeaturedProgramBinding((CardView) rootView, programBanner, programCard);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
