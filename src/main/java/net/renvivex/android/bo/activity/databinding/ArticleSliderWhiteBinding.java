/*
 * Binds the article_slider_white layout, treating its root view as the AppCompatSeekBar
 * textSizeSlider, so both fields hold one object. The inflate overloads inflate and optionally
 * attach the view, then call bind. bind only rejects null and casts, with no id lookup.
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

public final class ArticleSliderWhiteBinding implements ViewBinding {
  @NonNull
  private final AppCompatSeekBar rootView;

  @NonNull
  public final AppCompatSeekBar textSizeSlider;

  private ArticleSliderWhiteBinding(@NonNull AppCompatSeekBar rootView,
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
  public static ArticleSliderWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleSliderWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_slider_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleSliderWhiteBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-AppCompatSeekBar root throws ClassCastException here.
    AppCompatSeekBar textSizeSlider = (AppCompatSeekBar) rootView;

    return new ArticleSliderWhiteBinding((AppCompatSeekBar) rootView, textSizeSlider);
  }
}
