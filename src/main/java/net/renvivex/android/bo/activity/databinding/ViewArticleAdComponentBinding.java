/*
 * Holds the ad block of the view_article_ad_component layout: a LinearLayout root, a line image
 * and a title. inflate builds the layout and bind resolves the two children, then takes the root
 * itself as articleAdLayout. That field and getRoot() are therefore the same object.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewArticleAdComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView adLine;

  @NonNull
  public final AppCompatTextView adTitle;

  @NonNull
  public final LinearLayout articleAdLayout;

  private ViewArticleAdComponentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView adLine, @NonNull AppCompatTextView adTitle,
      @NonNull LinearLayout articleAdLayout) {
    this.rootView = rootView;
    this.adLine = adLine;
    this.adTitle = adTitle;
    this.articleAdLayout = articleAdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleAdComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleAdComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind receives the layout root, which it casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.view_article_ad_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleAdComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ad_line is checked before ad_title, so with both missing the message names ad_line.
      id = R.id.ad_line;
      AppCompatImageView adLine = ViewBindings.findChildViewById(rootView, id);
      if (adLine == null) {
        break missingId;
      }

      id = R.id.ad_title;
      AppCompatTextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a missing child is reported first. A root
      // that is not a LinearLayout then fails with ClassCastException rather than the
      // NullPointerException below.
      LinearLayout articleAdLayout = (LinearLayout) rootView;

      return new ViewArticleAdComponentBinding((LinearLayout) rootView, adLine, adTitle,
          articleAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
