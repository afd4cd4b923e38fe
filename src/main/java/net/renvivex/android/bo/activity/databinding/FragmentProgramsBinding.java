/*
 * Binds the fragment_programs layout, which exposes no child views: the binding keeps only its
 * FrameLayout root, returned by getRoot.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.renvivex.android.bo.activity.R;

public final class FragmentProgramsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentProgramsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag only decides whether the root is added to parent afterwards; inflation itself never
    // attaches.
    View root = inflater.inflate(R.layout.fragment_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit test is the only check. Without it, casting
    // null would succeed and produce a binding whose root is null; with it, bind(null) throws a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentProgramsBinding((FrameLayout) rootView);
  }
}
