/*
 * Binds a hero layout rooted in a ConstraintLayout to six typed child views, one of which is the
 * app's own ImageComponent. inflate builds the view tree and passes its root to bind. bind
 * resolves each child by id and returns a binding only when all six are present, throwing
 * otherwise. Fields are final and set once in the private constructor, so a binding always
 * reflects the tree it was created from.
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
import net.renvivex.android.bo.activity.ui.components.ImageComponent;

public final class ViewVideoHeroComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView horizontalDivider;

  /**
   * The view with this id must be an ImageComponent, because bind assigns the lookup result to
   * this type; a view of another class fails there with ClassCastException.
   */
  @NonNull
  public final ImageComponent imageComponent;

  @NonNull
  public final AppCompatTextView publishTime;

  @NonNull
  public final AppCompatTextView videoHeroDescription;

  @NonNull
  public final AppCompatTextView videoHeroName;

  @NonNull
  public final AppCompatTextView videoHeroTitle;

  private ViewVideoHeroComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView horizontalDivider, @NonNull ImageComponent imageComponent,
      @NonNull AppCompatTextView publishTime, @NonNull AppCompatTextView videoHeroDescription,
      @NonNull AppCompatTextView videoHeroName, @NonNull AppCompatTextView videoHeroTitle) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.imageComponent = imageComponent;
    this.publishTime = publishTime;
    this.videoHeroDescription = videoHeroDescription;
    this.videoHeroName = videoHeroName;
    this.videoHeroTitle = videoHeroTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoHeroComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, which leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoHeroComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only shapes the layout params.
    // Attaching happens below through addView, which dereferences parent, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_hero_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoHeroComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, with publish_time
    // missing, horizontal_divider and image_component are found, id is left at R.id.publish_time,
    // and that name is reported.
    missingId: {
      id = R.id.horizontal_divider;
      AppCompatImageView horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.image_component;
      ImageComponent imageComponent = ViewBindings.findChildViewById(rootView, id);
      if (imageComponent == null) {
        break missingId;
      }

      id = R.id.publish_time;
      AppCompatTextView publishTime = ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.video_hero_description;
      AppCompatTextView videoHeroDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoHeroDescription == null) {
        break missingId;
      }

      id = R.id.video_hero_name;
      AppCompatTextView videoHeroName = ViewBindings.findChildViewById(rootView, id);
      if (videoHeroName == null) {
        break missingId;
      }

      id = R.id.video_hero_title;
      AppCompatTextView videoHeroTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoHeroTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ViewVideoHeroComponentBinding((ConstraintLayout) rootView, horizontalDivider,
          imageComponent, publishTime, videoHeroDescription, videoHeroName, videoHeroTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
