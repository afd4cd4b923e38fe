/*
 * Holds the views of the stream_item layout. Both inflate overloads inflate the layout and pass
 * its root to bind, which finds the icon and title children and keeps them beside the root. A view
 * that already shows this layout can go straight to bind.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class StreamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView streamIcon;

  @NonNull
  public final TextView streamTitle;

  private StreamItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView streamIcon,
      @NonNull TextView streamTitle) {
    this.rootView = rootView;
    this.streamIcon = streamIcon;
    this.streamTitle = streamTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means bind always gets the layout's own root,
    // never the parent.
    View root = inflater.inflate(R.layout.stream_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first child not found; e.g. it
    // names stream_title when only the icon exists.
    missingId: {
      id = R.id.stream_icon;
      ImageView streamIcon = ViewBindings.findChildViewById(rootView, id);
      if (streamIcon == null) {
        break missingId;
      }

      id = R.id.stream_title;
      TextView streamTitle = ViewBindings.findChildViewById(rootView, id);
      if (streamTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout.
      return new StreamItemBinding((ConstraintLayout) rootView, streamIcon, streamTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
