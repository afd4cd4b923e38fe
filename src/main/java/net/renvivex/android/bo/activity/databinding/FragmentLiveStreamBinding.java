/*
 * Inflates the live stream screen, a scrolling root that holds a media player view, a program
 * schedule list, a toggle group with audio and video buttons, and several channel cards with their
 * buttons and live images. The inflate overloads both call bind, which fetches every required
 * child by id in a fixed order and stops at the first missing one, throwing with that id's
 * resource name. Only after all lookups succeed is the root cast and the constructor filled, so
 * callers either get a binding with every field set or an exception.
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
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import net.renvivex.android.bo.activity.R;

/** A ViewBinding class. */
public final class FragmentLiveStreamBinding implements ViewBinding {
  /**
   * Cast from the bound view only at the end of bind, so a root that is not a NestedScrollView
   * fails with a ClassCastException after every child was found.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView renvivexButton;

  @NonNull
  public final CardView renvivexCard;

  @NonNull
  public final AppCompatImageView renvivexFmLive;

  @NonNull
  public final AppCompatImageView renvivexLive;

  @NonNull
  public final CardView alhadathButton;

  @NonNull
  public final CardView alhadathCard;

  @NonNull
  public final AppCompatImageView alhadathLive;

  @NonNull
  public final CardView aswaqButton;

  @NonNull
  public final CardView aswaqCard;

  @NonNull
  public final AppCompatImageView aswaqLive;

  @NonNull
  public final MaterialButton audioButton;

  @NonNull
  public final ConstraintLayout channels;

  @NonNull
  public final CardView fmButton;

  @NonNull
  public final CardView fmCard;

  @NonNull
  public final ConstraintLayout liveHead;

  @NonNull
  public final AppCompatTextView liveTitle;

  @NonNull
  public final ConstraintLayout livestream;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView programSchedule;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final AppCompatImageView verticalDivider;

  @NonNull
  public final MaterialButton videoButton;

  /**
   * Parameters follow the field order; many share a type, such as the CardView and
   * AppCompatImageView groups, so swapping two of them in the call in bind would still compile and
   * silently bind the wrong views.
   */
  private FragmentLiveStreamBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView renvivexButton, @NonNull CardView renvivexCard,
      @NonNull AppCompatImageView renvivexFmLive, @NonNull AppCompatImageView renvivexLive,
      @NonNull CardView alhadathButton, @NonNull CardView alhadathCard,
      @NonNull AppCompatImageView alhadathLive, @NonNull CardView aswaqButton,
      @NonNull CardView aswaqCard, @NonNull AppCompatImageView aswaqLive,
      @NonNull MaterialButton audioButton, @NonNull ConstraintLayout channels,
      @NonNull CardView fmButton, @NonNull CardView fmCard, @NonNull ConstraintLayout liveHead,
      @NonNull AppCompatTextView liveTitle, @NonNull ConstraintLayout livestream,
      @NonNull PlayerView playerView, @NonNull RecyclerView programSchedule,
      @NonNull MaterialButtonToggleGroup toggleButton, @NonNull AppCompatImageView verticalDivider,
      @NonNull MaterialButton videoButton) {
    this.rootView = rootView;
    this.renvivexButton = renvivexButton;
    this.renvivexCard = renvivexCard;
    this.renvivexFmLive = renvivexFmLive;
    this.renvivexLive = renvivexLive;
    this.alhadathButton = alhadathButton;
    this.alhadathCard = alhadathCard;
    this.alhadathLive = alhadathLive;
    this.aswaqButton = aswaqButton;
    this.aswaqCard = aswaqCard;
    this.aswaqLive = aswaqLive;
    this.audioButton = audioButton;
    this.channels = channels;
    this.fmButton = fmButton;
    this.fmCard = fmCard;
    this.liveHead = liveHead;
    this.liveTitle = liveTitle;
    this.livestream = livestream;
    this.playerView = playerView;
    this.programSchedule = programSchedule;
    this.toggleButton = toggleButton;
    this.verticalDivider = verticalDivider;
    this.videoButton = videoButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // so the caller must size the root when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below; passing parent here with false still gives the root
    // params matching that parent. parent must be non-null when attachToParent is true, or the
    // addView call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStreamBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The labelled block is left by break as soon as a lookup returns null; falling out of it
    // reaches the throw, while a full pass returns from inside.
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are missing the
      // error reports the earliest one in this sequence, e.g. renvivex_button before
      // alhadath_card.
      id = R.id.renvivex_button;
      // findChildViewById searches beneath the root and returns null when no child carries the id;
      // the result is cast to the declared type on assignment, so a view of another type throws
      // ClassCastException here.
      CardView renvivexButton = ViewBindings.findChildViewById(rootView, id);
      if (renvivexButton == null) {
        break missingId;
      }

      id = R.id.renvivex_card;
      CardView renvivexCard = ViewBindings.findChildViewById(rootView, id);
      if (renvivexCard == null) {
        break missingId;
      }

      id = R.id.renvivex_fm_live;
      AppCompatImageView renvivexFmLive = ViewBindings.findChildViewById(rootView, id);
      if (renvivexFmLive == null) {
        break missingId;
      }

      id = R.id.renvivex_live;
      AppCompatImageView renvivexLive = ViewBindings.findChildViewById(rootView, id);
      if (renvivexLive == null) {
        break missingId;
      }

      id = R.id.alhadath_button;
      CardView alhadathButton = ViewBindings.findChildViewById(rootView, id);
      if (alhadathButton == null) {
        break missingId;
      }

      id = R.id.alhadath_card;
      CardView alhadathCard = ViewBindings.findChildViewById(rootView, id);
      if (alhadathCard == null) {
        break missingId;
      }

      id = R.id.alhadath_live;
      AppCompatImageView alhadathLive = ViewBindings.findChildViewById(rootView, id);
      if (alhadathLive == null) {
        break missingId;
      }

      id = R.id.aswaq_button;
      CardView aswaqButton = ViewBindings.findChildViewById(rootView, id);
      if (aswaqButton == null) {
        break missingId;
      }

      id = R.id.aswaq_card;
      CardView aswaqCard = ViewBindings.findChildViewById(rootView, id);
      if (aswaqCard == null) {
        break missingId;
      }

      id = R.id.aswaq_live;
      AppCompatImageView aswaqLive = ViewBindings.findChildViewById(rootView, id);
      if (aswaqLive == null) {
        break missingId;
      }

      id = R.id.audio_button;
      MaterialButton audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.channels;
      ConstraintLayout channels = ViewBindings.findChildViewById(rootView, id);
      if (channels == null) {
        break missingId;
      }

      id = R.id.fm_button;
      CardView fmButton = ViewBindings.findChildViewById(rootView, id);
      if (fmButton == null) {
        break missingId;
      }

      id = R.id.fm_card;
      CardView fmCard = ViewBindings.findChildViewById(rootView, id);
      if (fmCard == null) {
        break missingId;
      }

      id = R.id.live_head;
      ConstraintLayout liveHead = ViewBindings.findChildViewById(rootView, id);
      if (liveHead == null) {
        break missingId;
      }

      id = R.id.live_title;
      AppCompatTextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.livestream;
      ConstraintLayout livestream = ViewBindings.findChildViewById(rootView, id);
      if (livestream == null) {
        break missingId;
      }

      // playerView is required like every other view; a layout variant without it makes bind throw
      // instead of leaving the field null.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.program_schedule;
      RecyclerView programSchedule = ViewBindings.findChildViewById(rootView, id);
      if (programSchedule == null) {
        break missingId;
      }

      // This id keeps the camel-case form toggleButton, unlike the snake-case ids around it, so it
      // must match that exact name in the layout.
      id = R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      AppCompatImageView verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.video_button;
      MaterialButton videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no field of the binding is ever
      // null.
      return new FragmentLiveStreamBinding((NestedScrollView) rootView, renvivexButton,
          renvivexCard, renvivexFmLive, renvivexLive, alhadathButton, alhadathCard, alhadathLive,
          aswaqButton, aswaqCard, aswaqLive, audioButton, channels, fmButton, fmCard, liveHead,
          liveTitle, livestream, playerView, programSchedule, toggleButton, verticalDivider,
          videoButton);
    }
    // id still holds the value set by the lookup that failed; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than returning a partial binding, so callers cannot hold one
    // with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
