/*
 * Binds a layout whose root view is itself the AppCompatSeekBar exposed as textSizeSlider, so
 * getRoot and the field return the same object. inflate passes the inflated view to bind. bind
 * does no id lookup; it only rejects null and casts.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;

public final class ArticleReadSliderBinding implements ViewBinding {
  @NonNull
  private final AppCompatSeekBar rootView;

  @NonNull
  public final AppCompatSeekBar textSizeSlider;

  private ArticleReadSliderBinding(@NonNull AppCompatSeekBar rootView,
      @NonNull AppCompatSeekBar textSizeSlider) {
    this.rootView = rootView;
    this.textSizeSlider = textSizeSlider;
  }

  @Override
  @NonNull
  public AppCompatSeekBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleReadSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleReadSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_read_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleReadSliderBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check both fields would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatSeekBar throws ClassCastException here.
    AppCompatSeekBar textSizeSlider = (AppCompatSeekBar) rootView;

    return new ArticleReadSliderBinding((AppCompatSeekBar) rootView, textSizeSlider);
  }
}
