/*
 * Wraps a video card layout whose root is a CardView and exposes its child views as typed fields.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up each child
 * by id in a fixed order, then either returns a fully populated binding or throws. The binding
 * keeps no state beyond these final references, so several bindings may be created over the same
 * view tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ViewVideoCardComponentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CoordinatorLayout cardImageLayout;

  @NonNull
  public final View gradiantCover;

  @NonNull
  public final AppCompatImageView videoCardImage;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so this field and
   * getRoot always give the same CardView.
   */
  @NonNull
  public final CardView videoComponentHorizontal;

  @NonNull
  public final AppCompatTextView videoData;

  @NonNull
  public final AppCompatTextView videoKicker;

  @NonNull
  public final CardView videoKickerCard;

  @NonNull
  public final CoordinatorLayout videoPlayButton;

  @NonNull
  public final AppCompatTextView videoTitle;

  private ViewVideoCardComponentBinding(@NonNull CardView rootView,
      @NonNull CoordinatorLayout cardImageLayout, @NonNull View gradiantCover,
      @NonNull AppCompatImageView videoCardImage, @NonNull CardView videoComponentHorizontal,
      @NonNull AppCompatTextView videoData, @NonNull AppCompatTextView videoKicker,
      @NonNull CardView videoKickerCard, @NonNull CoordinatorLayout videoPlayButton,
      @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.cardImageLayout = cardImageLayout;
    this.gradiantCover = gradiantCover;
    this.videoCardImage = videoCardImage;
    this.videoComponentHorizontal = videoComponentHorizontal;
    this.videoData = videoData;
    this.videoKicker = videoKicker;
    this.videoKickerCard = videoKickerCard;
    this.videoPlayButton = videoPlayButton;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the parent is passed only so the root gets layout params
    // for it. Attaching is done by the addView below, which dereferences parent, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_card_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoCardComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view.
    // For example, if only video_data is absent, the three earlier lookups succeed, id holds
    // R.id.video_data, and the exception reports that name.
    missingId: {
      id = R.id.card_image_layout;
      CoordinatorLayout cardImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardImageLayout == null) {
        break missingId;
      }

      id = R.id.gradiant_cover;
      View gradiantCover = ViewBindings.findChildViewById(rootView, id);
      if (gradiantCover == null) {
        break missingId;
      }

      id = R.id.video_card_image;
      AppCompatImageView videoCardImage = ViewBindings.findChildViewById(rootView, id);
      if (videoCardImage == null) {
        break missingId;
      }

      // The root itself fills this role, so no lookup or null check is needed; a root that is not
      // a CardView fails here with ClassCastException.
      CardView videoComponentHorizontal = (CardView) rootView;

      id = R.id.video_data;
      AppCompatTextView videoData = ViewBindings.findChildViewById(rootView, id);
      if (videoData == null) {
        break missingId;
      }

      id = R.id.video_kicker;
      AppCompatTextView videoKicker = ViewBindings.findChildViewById(rootView, id);
      if (videoKicker == null) {
        break missingId;
      }

      id = R.id.video_kicker_card;
      CardView videoKickerCard = ViewBindings.findChildViewById(rootView, id);
      if (videoKickerCard == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      CoordinatorLayout videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      id = R.id.video_title;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      return new ViewVideoCardComponentBinding((CardView) rootView, cardImageLayout, gradiantCover,
          videoCardImage, videoComponentHorizontal, videoData, videoKicker, videoKickerCard,
          videoPlayButton, videoTitle);
    }
    // Reached only through a break; it turns the numeric id into its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
