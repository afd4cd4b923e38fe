/*
 * Binds the item_media layout, whose root is a LinearLayout rather than a ConstraintLayout. The
 * root holds a card, a banner image and a title text view. inflate builds the tree and passes it
 * to bind. bind finds the three views in order and returns a binding only when all are present;
 * otherwise it throws a NullPointerException that names the first missing id.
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

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView programCard;

  @NonNull
  public final AppCompatImageView videoBanner;

  @NonNull
  public final AppCompatTextView videoTitle;

  /**
   * bind is the only caller. It passes views that have all been checked non-null.
   */
  private ItemMediaBinding(@NonNull LinearLayout rootView, @NonNull CardView programCard,
      @NonNull AppCompatImageView videoBanner, @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.programCard = programCard;
    this.videoBanner = videoBanner;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is LinearLayout because this layout's top element is one, which lets callers
    // use LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the inflated LinearLayout itself. Adding it to parent
    // afterwards, when requested, requires a non-null parent.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups stop at the first miss. For example, if program_card and video_banner exist
      // but video_title does not, id holds R.id.video_title at the break, and the message names
      // video_title.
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

      id = R.id.video_title;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout here means a layout whose root is any other type fails with
      // ClassCastException.
      return new ItemMediaBinding((LinearLayout) rootView, programCard, videoBanner, videoTitle);
    }
    // getResourceName converts the failing id into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
