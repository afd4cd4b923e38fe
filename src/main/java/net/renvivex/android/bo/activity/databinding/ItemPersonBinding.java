/*
 * Maps the item_person layout onto three typed views under a ConstraintLayout root: a biography
 * text, a name text and a profile image. inflate builds the hierarchy and optionally attaches it,
 * then passes the root to bind. bind looks up every required view and either returns a fully
 * populated holder or throws, so callers never receive a partly bound object.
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

/**
 * A view binding class for the layout item {@code R.layout.item_person}
 */
public final class ItemPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView biography;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView profileImage;

  private ItemPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView biography, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView profileImage) {
    this.rootView = rootView;
    this.biography = biography;
    this.name = name;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; whether the view is added to it is decided
    // by attachToParent below.
    View root = inflater.inflate(R.layout.item_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order biography, name, profile_image, and the first null ends the
      // block, so later views are not searched. For instance, if name and profile_image are both
      // absent, only name is reported.
      AppCompatTextView biography = ViewBindings.findChildViewById(rootView, R.id.biography);
      if (biography == null) {
        id = R.id.biography;
        break missingId;
      }
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, R.id.profile_image);
      if (profileImage == null) {
        id = R.id.profile_image;
        break missingId;
      }
      // Every field is non-null at this point, but the root cast still requires a ConstraintLayout
      // root.
      return new ItemPersonBinding((ConstraintLayout) rootView, biography, name, profileImage);
    }
    // This line is reached only through a break, so id always holds one of the three ids checked
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
