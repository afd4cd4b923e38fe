/*
 * Binds the item_transcript layout, exposing its ConstraintLayout root and the two text views time
 * and transcript_text. Both inflate overloads end in bind, which looks up time and then
 * transcript_text. bind throws a NullPointerException with the first missing ID, so a returned
 * binding never has null fields.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ItemTranscriptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView transcriptText;

  private ItemTranscriptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView transcriptText) {
    this.rootView = rootView;
    this.time = time;
    this.transcriptText = transcriptText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root is returned rather than the parent.
    // Attaching with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_transcript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranscriptBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. If time
    // is present but transcript_text is not, the message names transcript_text.
    missingId: {
      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.transcript_text;
      AppCompatTextView transcriptText = ViewBindings.findChildViewById(rootView, id);
      if (transcriptText == null) {
        break missingId;
      }

      // Built only when both lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemTranscriptBinding((ConstraintLayout) rootView, time, transcriptText);
    }
    // Converts the saved ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
