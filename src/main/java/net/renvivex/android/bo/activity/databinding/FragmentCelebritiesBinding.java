/*
 * Binds the celebrities layout, a ConstraintLayout root with one required RecyclerView, into a
 * typed field. inflate builds the root and calls bind, which either finds the RecyclerView and
 * constructs the binding or throws with its id.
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

public final class FragmentCelebritiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView peopleRecyclerview;

  private FragmentCelebritiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView peopleRecyclerview) {
    this.rootView = rootView;
    this.peopleRecyclerview = peopleRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCelebritiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCelebritiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params, while attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_celebrities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCelebritiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only required view, so an error thrown from this bind always names
      // people_recyclerview.
      id = R.id.people_recyclerview;
      RecyclerView peopleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (peopleRecyclerview == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the RecyclerView is searched for among its
      // descendants, not on the root.
      return new FragmentCelebritiesBinding((ConstraintLayout) rootView, peopleRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
