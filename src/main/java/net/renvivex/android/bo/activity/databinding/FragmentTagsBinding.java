/*
 * Binds the fragment_tags layout to typed fields: a ChipGroup and a RecyclerView under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind finds the two
 * children by ID in order and constructs the binding only if both exist; otherwise it throws with
 * the name of the first missing one.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import net.renvivex.android.bo.activity.R;

public final class FragmentTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup hashtags;

  @NonNull
  public final RecyclerView tagsRecyclerview;

  /**
   * Private, so each instance comes from bind with both children already verified as present.
   */
  private FragmentTagsBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup hashtags,
      @NonNull RecyclerView tagsRecyclerview) {
    this.rootView = rootView;
    this.hashtags = hashtags;
    this.tagsRecyclerview = tagsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added through addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    // Example: if hashtags is missing, id stays at R.id.hashtags, the tags_recyclerview lookup is
    // skipped, and the error names hashtags.
    missingId: {
      id = R.id.hashtags;
      ChipGroup hashtags = ViewBindings.findChildViewById(rootView, id);
      if (hashtags == null) {
        break missingId;
      }

      id = R.id.tags_recyclerview;
      RecyclerView tagsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentTagsBinding((ConstraintLayout) rootView, hashtags, tagsRecyclerview);
    }
    // Reached only after a break, so id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
