/*
 * Binds the activity_presenter_onboarding layout, a ConstraintLayout root containing one
 * FragmentContainerView used as a navigation host. inflate creates the view tree and passes it to
 * bind, which performs the single required lookup and throws if that view is absent.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;

public final class ActivityPresenterOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView presenterNavHostFragment;

  private ActivityPresenterOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView presenterNavHostFragment) {
    this.rootView = rootView;
    this.presenterNavHostFragment = presenterNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresenterOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresenterOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done by the flag check below,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_presenter_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresenterOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.presenter_nav_host_fragment;
      // The lookup searches below the root, not the root itself; if presenter_nav_host_fragment is
      // missing, control breaks to the exception that names it.
      FragmentContainerView presenterNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (presenterNavHostFragment == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout; another root class throws ClassCastException.
      return new ActivityPresenterOnboardingBinding((ConstraintLayout) rootView,
          presenterNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
