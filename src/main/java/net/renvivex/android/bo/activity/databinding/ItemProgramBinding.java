/*
 * Binds the item_program layout, a CardView root containing a live card, a name text, a time text
 * and a time container, to typed fields. inflate builds the hierarchy and calls bind. bind
 * resolves the children one by one, takes the root itself as the program card, and throws naming
 * the first absent child. programCard and the private root field hold the same CardView.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

/**
 * A view binding class for the layout item {@code R.layout.item_program}
 */
public final class ItemProgramBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found among the descendants of the root card; it is a different view from programCard.
   */
  @NonNull
  public final CardView liveCard;

  @NonNull
  public final CardView programCard;

  @NonNull
  public final AppCompatTextView programName;

  @NonNull
  public final AppCompatTextView programTime;

  /**
   * A plain FrameLayout, despite the name, resolved by the program_time_card id.
   */
  @NonNull
  public final FrameLayout programTimeCard;

  private ItemProgramBinding(@NonNull CardView rootView, @NonNull CardView liveCard,
      @NonNull CardView programCard, @NonNull AppCompatTextView programName,
      @NonNull AppCompatTextView programTime, @NonNull FrameLayout programTimeCard) {
    this.rootView = rootView;
    this.liveCard = liveCard;
    this.programCard = programCard;
    this.programName = programName;
    this.programTime = programTime;
    this.programTimeCard = programTimeCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView root itself, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.item_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // live_card is searched first. If it is missing, the method throws before the root is ever
      // cast, so a root of the wrong type shows up as ClassCastException only after this lookup
      // succeeds.
      CardView liveCard = ViewBindings.findChildViewById(rootView, R.id.live_card);
      if (liveCard == null) {
        id = R.id.live_card;
        break missingId;
      }
      // The root view itself is the program card
      CardView programCard = (CardView) rootView;
      // findChildViewById looks only below the root, which is why programCard is taken from the
      // root directly instead of being looked up. program_name is the next required child.
      AppCompatTextView programName = ViewBindings.findChildViewById(rootView, R.id.program_name);
      if (programName == null) {
        id = R.id.program_name;
        break missingId;
      }
      AppCompatTextView programTime = ViewBindings.findChildViewById(rootView, R.id.program_time);
      if (programTime == null) {
        id = R.id.program_time;
        break missingId;
      }
      // program_time_card is checked last. If only it is missing, the message names
      // program_time_card even though all earlier views resolved.
      FrameLayout programTimeCard = ViewBindings.findChildViewById(rootView, R.id.program_time_card);
      if (programTimeCard == null) {
        id = R.id.program_time_card;
        break missingId;
      }
      // The root is passed twice, as rootView and as programCard, so both fields refer to one
      // view.
      return new ItemProgramBinding((CardView) rootView, liveCard, programCard, programName,
          programTime, programTimeCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
