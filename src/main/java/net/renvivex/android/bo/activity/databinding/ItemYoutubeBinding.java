/*
 * Binds the item_youtube layout, whose root view is a YoutubeWidgetComponent with no children
 * looked up. bind checks the view for null, casts it, and stores it as both root and
 * youtubeComponent, so both names refer to one widget.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.components.widgetcomponents.YoutubeWidgetComponent;

public final class ItemYoutubeBinding implements ViewBinding {
  @NonNull
  private final YoutubeWidgetComponent rootView;

  /**
   * The root widget again, set from the same cast as rootView.
   */
  @NonNull
  public final YoutubeWidgetComponent youtubeComponent;

  private ItemYoutubeBinding(@NonNull YoutubeWidgetComponent rootView,
      @NonNull YoutubeWidgetComponent youtubeComponent) {
    this.rootView = rootView;
    this.youtubeComponent = youtubeComponent;
  }

  @Override
  @NonNull
  public YoutubeWidgetComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the widget rather than parent. A requested attach then
    // goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYoutubeBinding bind(@NonNull View rootView) {
    // A null view is rejected here because casting null would pass silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException when the root is not a YoutubeWidgetComponent.
    YoutubeWidgetComponent youtubeComponent = (YoutubeWidgetComponent) rootView;

    return new ItemYoutubeBinding((YoutubeWidgetComponent) rootView, youtubeComponent);
  }
}
