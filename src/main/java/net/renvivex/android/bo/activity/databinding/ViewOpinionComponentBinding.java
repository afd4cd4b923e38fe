/*
 * Binds the root ConstraintLayout of the opinion layout and seven descendants, among them a
 * RecyclerView and a NestedScrollableHost, to public final fields. inflate inflates the layout and
 * passes the root to bind. bind resolves each descendant by id in a fixed order and builds the
 * binding only if none is missing; the first absent id becomes a NullPointerException naming it.
 * No field holds the root, so getRoot is the only way to reach it.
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
import net.renvivex.android.bo.activity.ui.customviews.NestedScrollableHost;

public final class ViewOpinionComponentBinding implements ViewBinding {
  /**
   * The inflated root is cast to ConstraintLayout only in bind's return statement, after all seven
   * lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomDivider;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RecyclerView opinionsList;

  /**
   * This field has a custom view type, so bind requires the view with id rv_host to be assignable
   * to NestedScrollableHost.
   */
  @NonNull
  public final NestedScrollableHost rvHost;

  @NonNull
  public final AppCompatTextView titleOpinions;

  @NonNull
  public final AppCompatImageView topDivider;

  @NonNull
  public final ConstraintLayout verticalDivider;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected every
   * null argument; the constructor only stores the references.
   */
  private ViewOpinionComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomDivider, @NonNull View dividerLine,
      @NonNull RecyclerView opinionsList, @NonNull NestedScrollableHost rvHost,
      @NonNull AppCompatTextView titleOpinions, @NonNull AppCompatImageView topDivider,
      @NonNull ConstraintLayout verticalDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.dividerLine = dividerLine;
    this.opinionsList = opinionsList;
    this.rvHost = rvHost;
    this.titleOpinions = titleOpinions;
    this.topDivider = topDivider;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpinionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpinionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only attachment, while the
    // parent still supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_opinion_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpinionComponentBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // For example, if rv_host and title_opinions are both absent, the lookups for bottom_divider,
    // divider_line and opinions_list pass, and the break leaves id at R.id.rv_host.
    missingId: {
      id = R.id.bottom_divider;
      AppCompatImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.opinions_list;
      RecyclerView opinionsList = ViewBindings.findChildViewById(rootView, id);
      if (opinionsList == null) {
        break missingId;
      }

      id = R.id.rv_host;
      // The generic result is cast to the declared class on assignment, so a view with this id of
      // another class throws ClassCastException instead of breaking out.
      NestedScrollableHost rvHost = ViewBindings.findChildViewById(rootView, id);
      if (rvHost == null) {
        break missingId;
      }

      id = R.id.title_opinions;
      AppCompatTextView titleOpinions = ViewBindings.findChildViewById(rootView, id);
      if (titleOpinions == null) {
        break missingId;
      }

      id = R.id.top_divider;
      AppCompatImageView topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      ConstraintLayout verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new ViewOpinionComponentBinding((ConstraintLayout) rootView, bottomDivider,
          dividerLine, opinionsList, rvHost, titleOpinions, topDivider, verticalDivider);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
