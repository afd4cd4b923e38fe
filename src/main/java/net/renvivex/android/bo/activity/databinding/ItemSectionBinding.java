/*
 * Binds the section row layout: a ConstraintLayout root holding an arrow image, a title text and a
 * nested RecyclerView for sub-sections. Both inflate overloads end in bind, and callers holding an
 * inflated view can call bind directly. Each child is resolved by id once, so later use is a plain
 * field read.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

/**
 * A ViewBinding implementation
 */
public final class ItemSectionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sectionArrow;

  @NonNull
  public final AppCompatTextView sectionTitle;

  @NonNull
  public final RecyclerView subSectionsRecyclerview;

  private ItemSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sectionArrow, @NonNull AppCompatTextView sectionTitle,
      @NonNull RecyclerView subSectionsRecyclerview) {
    this.rootView = rootView;
    this.sectionArrow = sectionArrow;
    this.sectionTitle = sectionTitle;
    this.subSectionsRecyclerview = subSectionsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add below happens only when attachToParent is set, so callers
    // that attach the view themselves pass false.
    View root = inflater.inflate(R.layout.item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Children are checked in this fixed order. If the arrow is found but the title is not, id
      // still holds R.id.section_title when the block is left, so the error names the title.
      id = R.id.section_arrow;
      AppCompatImageView sectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (sectionArrow == null) {
        break missingId;
      }

      id = R.id.section_title;
      AppCompatTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.sub_sections_recyclerview;
      RecyclerView subSectionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (subSectionsRecyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, not with the missing-view error.
      return new ItemSectionBinding((ConstraintLayout) rootView, sectionArrow, sectionTitle,
          subSectionsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
