/*
 * Binds the fragment_transcript layout: a ConstraintLayout root with one required RecyclerView
 * child. inflate builds the tree and hands its root to bind, which either finds the list by id or
 * throws an exception that names the missing id.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

/**
 * View binding class for the layout R.layout.fragment_transcript
 *
 */
public final class FragmentTranscriptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView transcriptRecyclerview;

  private FragmentTranscriptBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView transcriptRecyclerview) {
    this.rootView = rootView;
    this.transcriptRecyclerview = transcriptRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects; attaching
    // is done explicitly below, and a null parent there throws.
    View root = inflater.inflate(R.layout.fragment_transcript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranscriptBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.transcript_recyclerview;
      // Searches the descendants of rootView for the view with this id.
      RecyclerView transcriptRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (transcriptRecyclerview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTranscriptBinding((ConstraintLayout) rootView, transcriptRecyclerview);
    }
    // Reached only through the break above, so id always holds R.id.transcript_recyclerview here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
