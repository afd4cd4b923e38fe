/*
 * Gives typed, non-null access to the view_join_community_component layout under a
 * ConstraintLayout root: a title text, a divider line, a RecyclerView and a NestedScrollableHost.
 * inflate creates the tree and passes it to bind. bind checks all four ids in order and builds the
 * object only when each is found; otherwise it throws with the name of the first absent view.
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
import net.renvivex.android.bo.activity.ui.customviews.NestedScrollableHost;

public final class ViewJoinCommunityComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  /**
   * Declared with the NestedScrollableHost type, so the view with id rv_host must be of that type
   * or a subclass, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final NestedScrollableHost rvHost;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final AppCompatTextView titleJoinCommunity;

  private ViewJoinCommunityComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull NestedScrollableHost rvHost,
      @NonNull RecyclerView rvMain, @NonNull AppCompatTextView titleJoinCommunity) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.rvHost = rvHost;
    this.rvMain = rvMain;
    this.titleJoinCommunity = titleJoinCommunity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJoinCommunityComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and receives no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJoinCommunityComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_join_community_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJoinCommunityComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup. If rv_main is missing after divider_line and rv_host were
    // found, the break leaves id at R.id.rv_main.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.rv_host;
      NestedScrollableHost rvHost = ViewBindings.findChildViewById(rootView, id);
      if (rvHost == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.title_join_community;
      AppCompatTextView titleJoinCommunity = ViewBindings.findChildViewById(rootView, id);
      if (titleJoinCommunity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewJoinCommunityComponentBinding((ConstraintLayout) rootView, dividerLine,
          rvHost, rvMain, titleJoinCommunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
