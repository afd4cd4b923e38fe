/*
 * Binds the breaking-news layout, a FrameLayout root with three required descendant views (a
 * SwipeRefreshLayout, a ProgressBar and a RecyclerView), into typed fields. inflate creates the
 * root and passes it to bind. bind looks up the three views in order and throws with the name of
 * the first absent one, so only a complete set reaches the private constructor.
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

public final class FragmentBreakingNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout breakingSwipeRefreshLayout;

  @NonNull
  public final ProgressBar progressBreaking;

  @NonNull
  public final RecyclerView recyclerViewBreaking;

  private FragmentBreakingNewsBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout breakingSwipeRefreshLayout,
      @NonNull ProgressBar progressBreaking, @NonNull RecyclerView recyclerViewBreaking) {
    this.rootView = rootView;
    this.breakingSwipeRefreshLayout = breakingSwipeRefreshLayout;
    this.progressBreaking = progressBreaking;
    this.recyclerViewBreaking = recyclerViewBreaking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_breaking_news, parent, false);
    // Attachment happens before bind, so a failing bind leaves the root already added to parent; a
    // true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreakingNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so when several views are missing the error reports this id.
      id = R.id.breakingSwipeRefreshLayout;
      SwipeRefreshLayout breakingSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakingSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.progress_breaking;
      ProgressBar progressBreaking = ViewBindings.findChildViewById(rootView, id);
      if (progressBreaking == null) {
        break missingId;
      }

      id = R.id.recycler_view_breaking;
      RecyclerView recyclerViewBreaking = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBreaking == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind gets a root of another type,
      // even when all three children were found.
      return new FragmentBreakingNewsBinding((FrameLayout) rootView, breakingSwipeRefreshLayout,
          progressBreaking, recyclerViewBreaking);
    }
    // Reached only through a break, so id holds the failing lookup; for example, when only the
    // ProgressBar is absent it holds the progress_breaking id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
