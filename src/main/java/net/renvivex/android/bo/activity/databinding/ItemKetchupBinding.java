/*
 * Holds typed references to the views of the item_ketchup layout: a banner image, a card, and
 * duration and title texts inside a ConstraintLayout root. The inflate overloads create the tree
 * and call bind. bind finds the four children by id in a set order and builds the binding only
 * when none is missing; otherwise it throws a NullPointerException naming the first absent view.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ItemKetchupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView videoBanner;

  @NonNull
  public final CardView videoCard;

  @NonNull
  public final AppCompatTextView videoDuration;

  @NonNull
  public final AppCompatTextView videoTitle;

  private ItemKetchupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView videoBanner, @NonNull CardView videoCard,
      @NonNull AppCompatTextView videoDuration, @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.videoBanner = videoBanner;
    this.videoCard = videoCard;
    this.videoDuration = videoDuration;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKetchupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached and without layout params from a container, since no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKetchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ketchup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKetchupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The lookup order decides which name is reported. If both video_card and video_title are
    // absent, the break happens at video_card, so only video_card appears in the message.
    missingId: {
      id = R.id.video_banner;
      AppCompatImageView videoBanner = ViewBindings.findChildViewById(rootView, id);
      if (videoBanner == null) {
        break missingId;
      }

      id = R.id.video_card;
      CardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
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

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemKetchupBinding((ConstraintLayout) rootView, videoBanner, videoCard,
          videoDuration, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
