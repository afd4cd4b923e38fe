/*
 * Holds the views of the view_special_coverage_component layout. inflate builds the view tree and
 * hands its root to bind. bind looks up an article head, an icon, an image, a kicker and a
 * location component by ID and keeps them in public final fields beside the ConstraintLayout root.
 * The five lookups run in field order, and the first one that finds nothing ends bind with a
 * NullPointerException naming that ID, so a returned binding always has all five views. Callers
 * use getRoot to place the layout and fill the component fields.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.ArticleHeadComponent;
import net.renvivex.android.bo.activity.ui.components.ImageComponent;
import net.renvivex.android.bo.activity.ui.components.KickerComponent;
import net.renvivex.android.bo.activity.ui.components.LocationComponent;

public final class ViewSpecialCoverageComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleHeadComponent articleComponent;

  @NonNull
  public final AppCompatImageView breakingNewsIcon;

  @NonNull
  public final ImageComponent imageComponent;

  @NonNull
  public final KickerComponent kickerComponent;

  @NonNull
  public final LocationComponent locationComponent;

  /**
   * Private, so bind is its only caller, and every field is set exactly once with a non-null view.
   */
  private ViewSpecialCoverageComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleHeadComponent articleComponent,
      @NonNull AppCompatImageView breakingNewsIcon, @NonNull ImageComponent imageComponent,
      @NonNull KickerComponent kickerComponent, @NonNull LocationComponent locationComponent) {
    this.rootView = rootView;
    this.articleComponent = articleComponent;
    this.breakingNewsIcon = breakingNewsIcon;
    this.imageComponent = imageComponent;
    this.kickerComponent = kickerComponent;
    this.locationComponent = locationComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialCoverageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecialCoverageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a layout is never added twice. When attachToParent
    // is true, the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_special_coverage_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecialCoverageComponentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup record its ID and jump straight to the error
    // code, skipping the constructor call. Java accepts the later read of id because every break
    // follows an assignment to it.
    missingId: {
      // Four of the five fields use the app's own component classes. Because findChildViewById is
      // generic, a view of another class under one of these IDs throws a ClassCastException here,
      // not the missing-view error.
      ArticleHeadComponent articleComponent = ViewBindings.findChildViewById(rootView, R.id.article_component);
      if (articleComponent == null) {
        id = R.id.article_component;
        break missingId;
      }

      AppCompatImageView breakingNewsIcon = ViewBindings.findChildViewById(rootView, R.id.breaking_news_icon);
      if (breakingNewsIcon == null) {
        id = R.id.breaking_news_icon;
        break missingId;
      }

      ImageComponent imageComponent = ViewBindings.findChildViewById(rootView, R.id.image_component);
      if (imageComponent == null) {
        id = R.id.image_component;
        break missingId;
      }

      KickerComponent kickerComponent = ViewBindings.findChildViewById(rootView, R.id.kicker_component);
      if (kickerComponent == null) {
        id = R.id.kicker_component;
        break missingId;
      }

      LocationComponent locationComponent = ViewBindings.findChildViewById(rootView, R.id.location_component);
      if (locationComponent == null) {
        id = R.id.location_component;
        break missingId;
      }

      // The root is cast unchecked, so the layout's top element must be a ConstraintLayout.
      return new ViewSpecialCoverageComponentBinding((ConstraintLayout) rootView, articleComponent,
          breakingNewsIcon, imageComponent, kickerComponent, locationComponent);
    }
    // Example: if only kicker_component is absent, the first three lookups succeed, id is
    // R.id.kicker_component, and the message ends with that ID's package:id/kicker_component name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
