/*
 * Holds typed references to the four views of an episode row, under a LinearLayout root: a card, a
 * banner image, and duration and title texts. The inflate overloads build the tree from
 * item_episode and pass it to bind. bind looks up each child by id in a fixed order and creates
 * the binding only when all four are found, so callers use the fields without searching for views
 * again.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ItemEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView programCard;

  @NonNull
  public final AppCompatImageView videoBanner;

  @NonNull
  public final AppCompatTextView videoDuration;

  @NonNull
  public final AppCompatTextView videoTitle;

  private ItemEpisodeBinding(@NonNull LinearLayout rootView, @NonNull CardView programCard,
      @NonNull AppCompatImageView videoBanner, @NonNull AppCompatTextView videoDuration,
      @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.programCard = programCard;
    this.videoBanner = videoBanner;
    this.videoDuration = videoDuration;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and the layout params in its XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If program_card is found but video_banner is not, id still holds R.id.video_banner when the
    // break leaves the block, so that is the name reported.
    missingId: {
      id = R.id.program_card;
      CardView programCard = ViewBindings.findChildViewById(rootView, id);
      if (programCard == null) {
        break missingId;
      }

      id = R.id.video_banner;
      AppCompatImageView videoBanner = ViewBindings.findChildViewById(rootView, id);
      if (videoBanner == null) {
        break missingId;
      }

      id = R.id.video_duration;
      AppCompatTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_title;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      return new ItemEpisodeBinding((LinearLayout) rootView, programCard, videoBanner,
          videoDuration, videoTitle);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
