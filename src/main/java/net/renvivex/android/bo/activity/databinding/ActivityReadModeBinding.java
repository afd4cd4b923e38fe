/*
 * Wraps the inflated read-mode screen so callers reach its root CoordinatorLayout and seven child
 * views through final fields, with no repeated lookups. Both inflate overloads end in bind. bind
 * is the only caller of the private constructor. It looks up each view by id and throws if any one
 * is absent, so a returned instance never holds a null field.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.commons.view.AaScrollView;
import net.renvivex.android.bo.activity.ui.components.ImageComponent;

public final class ActivityReadModeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView articleComponentsRecyclerview;

  @NonNull
  public final ConstraintLayout articleLayout;

  @NonNull
  public final ImageComponent imageComponent;

  @NonNull
  public final AaScrollView readmodeScrollview;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind after every lookup has succeeded, which is what backs the NonNull
   * annotations on the public fields.
   */
  private ActivityReadModeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView articleComponentsRecyclerview,
      @NonNull ConstraintLayout articleLayout, @NonNull ImageComponent imageComponent,
      @NonNull AaScrollView readmodeScrollview, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.articleComponentsRecyclerview = articleComponentsRecyclerview;
    this.articleLayout = articleLayout;
    this.imageComponent = imageComponent;
    this.readmodeScrollview = readmodeScrollview;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, while false keeps the root
    // detached. Attaching is then done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_read_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadModeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.article_components_recyclerview;
      RecyclerView articleComponentsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (articleComponentsRecyclerview == null) {
        break missingId;
      }

      id = R.id.article_layout;
      ConstraintLayout articleLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.image_component;
      ImageComponent imageComponent = ViewBindings.findChildViewById(rootView, id);
      if (imageComponent == null) {
        break missingId;
      }

      id = R.id.readmode_scrollview;
      AaScrollView readmodeScrollview = ViewBindings.findChildViewById(rootView, id);
      if (readmodeScrollview == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout. Any other root type throws
      // a ClassCastException here rather than the missing-view error.
      return new ActivityReadModeBinding((CoordinatorLayout) rootView, articleComponentsRecyclerview,
          articleLayout, imageComponent, readmodeScrollview, subTitle, title, toolbar);
    }
    // Reached only through a break. For example, if every view but the toolbar is found, id is
    // R.id.toolbar and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
