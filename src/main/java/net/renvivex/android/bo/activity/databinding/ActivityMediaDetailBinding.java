/*
 * Binds the activity_media_detail layout under a FrameLayout root and exposes four children: two
 * ImageViews, an ExoPlayer PlayerView and a WebView. The inflate overloads build the tree and call
 * bind, which requires all four to be present and reports the first absent one by resource name.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import net.renvivex.android.bo.activity.R;

public final class ActivityMediaDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverArtView;

  @NonNull
  public final ImageView fullscreenImage;

  /**
   * Typed as the ExoPlayer 2 PlayerView, so the layout must declare that class; a different view
   * class at video_view fails the generic assignment in bind with ClassCastException.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final WebView webviewYoutube;

  private ActivityMediaDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coverArtView, @NonNull ImageView fullscreenImage,
      @NonNull PlayerView videoView, @NonNull WebView webviewYoutube) {
    this.rootView = rootView;
    this.coverArtView = coverArtView;
    this.fullscreenImage = fullscreenImage;
    this.videoView = videoView;
    this.webviewYoutube = webviewYoutube;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but never attached by the inflater; with
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_media_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaDetailBinding bind(@NonNull View rootView) {
    // Checks run in the order coverArtView, fullscreen_image, video_view, webview_youtube, and id
    // keeps the last one tried, so a layout lacking both video_view and webview_youtube reports
    // only video_view.
    int id;
    missingId: {
      id = R.id.coverArtView;
      ImageView coverArtView = ViewBindings.findChildViewById(rootView, id);
      if (coverArtView == null) {
        break missingId;
      }

      id = R.id.fullscreen_image;
      ImageView fullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImage == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.webview_youtube;
      WebView webviewYoutube = ViewBindings.findChildViewById(rootView, id);
      if (webviewYoutube == null) {
        break missingId;
      }

      return new ActivityMediaDetailBinding((FrameLayout) rootView, coverArtView, fullscreenImage,
          videoView, webviewYoutube);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
