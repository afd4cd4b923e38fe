/*
 * Binds the program_item layout: a FrameLayout root with an image view and a title text view.
 * Inflation leads to bind, which finds program_image and then program_title. bind throws a
 * NullPointerException naming the first one absent, so a returned binding has both views set.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ProgramItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView programImage;

  @NonNull
  public final TextView programTitle;

  private ProgramItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView programImage,
      @NonNull TextView programTitle) {
    this.rootView = rootView;
    this.programImage = programImage;
    this.programTitle = programTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the FrameLayout root is returned rather than parent.
    // Attachment is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before every lookup, so after a break it identifies the missing view. If only
    // program_title is absent, program_image is found and the message names program_title.
    missingId: {
      id = R.id.program_image;
      ImageView programImage = ViewBindings.findChildViewById(rootView, id);
      if (programImage == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast expects the layout's root to be a
      // FrameLayout.
      return new ProgramItemBinding((FrameLayout) rootView, programImage, programTitle);
    }
    // Turns the missing ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
