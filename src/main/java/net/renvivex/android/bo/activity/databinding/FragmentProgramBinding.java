/*
 * Binds the fragment_program layout, whose root is a FrameLayout, to its swipe-to-refresh
 * container, a progress bar and a RecyclerView. The inflate overloads build the layout and call
 * bind. bind finds the three children in order and throws a NullPointerException that names the
 * first one missing.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class FragmentProgramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout programsSwipeRefreshLayout;

  @NonNull
  public final ProgressBar progressPrograms;

  @NonNull
  public final RecyclerView recyclerViewPrograms;

  private FragmentProgramBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout programsSwipeRefreshLayout,
      @NonNull ProgressBar progressPrograms, @NonNull RecyclerView recyclerViewPrograms) {
    this.rootView = rootView;
    this.programsSwipeRefreshLayout = programsSwipeRefreshLayout;
    this.progressPrograms = progressPrograms;
    this.recyclerViewPrograms = recyclerViewPrograms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call, so the optional addView below is the only way the
    // root joins the parent.
    View root = inflater.inflate(R.layout.fragment_program, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search the whole tree below the root, so the progress bar and the RecyclerView are
      // found whether they sit directly under the FrameLayout or inside the SwipeRefreshLayout.
      id = R.id.programsSwipeRefreshLayout;
      SwipeRefreshLayout programsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (programsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.progress_programs;
      ProgressBar progressPrograms = ViewBindings.findChildViewById(rootView, id);
      if (progressPrograms == null) {
        break missingId;
      }

      id = R.id.recycler_view_programs;
      RecyclerView recyclerViewPrograms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrograms == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all three children are found; a root of any other
      // type throws ClassCastException here.
      return new FragmentProgramBinding((FrameLayout) rootView, programsSwipeRefreshLayout,
          progressPrograms, recyclerViewPrograms);
    }
    // The message carries the full resource name of the first id that could not be found, for
    // example one ending in id/progress_programs if only the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
