/*
 * Binds the article_slider layout, whose root is the AppCompatSeekBar itself, stored both as
 * rootView and as textSizeSlider. inflate hands the inflated view to bind. bind performs no child
 * lookup and only checks for null before casting.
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

public final class ArticleSliderBinding implements ViewBinding {
  @NonNull
  private final AppCompatSeekBar rootView;

  @NonNull
  public final AppCompatSeekBar textSizeSlider;

  private ArticleSliderBinding(@NonNull AppCompatSeekBar rootView,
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
  public static ArticleSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleSliderBinding bind(@NonNull View rootView) {
    // Casting null does not fail, so this check is what stops a null root from reaching the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException at this cast.
    AppCompatSeekBar textSizeSlider = (AppCompatSeekBar) rootView;

    return new ArticleSliderBinding((AppCompatSeekBar) rootView, textSizeSlider);
  }
}
