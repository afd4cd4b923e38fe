/*
 * Binds the fragment_presenter_onboarding_permissions layout: its ConstraintLayout root, a close
 * button, a title and subtitle, a proceed button and a camera PreviewView. inflate builds the view
 * tree and passes it to bind, which resolves five child ids in order and throws a
 * NullPointerException naming the first one it cannot find. The root is held twice, as the private
 * rootView and as the public onboardingPermissionsLayout, and both refer to the same view.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.renvivex.android.bo.activity.R;

public final class FragmentPresenterOnboardingPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * The same object as rootView and getRoot(), not a separate child; bind fills it by casting the
   * root argument itself.
   */
  @NonNull
  public final ConstraintLayout onboardingPermissionsLayout;

  @NonNull
  public final AppCompatTextView presenterOnboardingPermissionsSubtitle;

  @NonNull
  public final AppCompatTextView presenterOnboardingPermissionsTitle;

  @NonNull
  public final MaterialButton proceedButton;

  @NonNull
  public final PreviewView viewFinder;

  private FragmentPresenterOnboardingPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton,
      @NonNull ConstraintLayout onboardingPermissionsLayout,
      @NonNull AppCompatTextView presenterOnboardingPermissionsSubtitle,
      @NonNull AppCompatTextView presenterOnboardingPermissionsTitle,
      @NonNull MaterialButton proceedButton, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.onboardingPermissionsLayout = onboardingPermissionsLayout;
    this.presenterOnboardingPermissionsSubtitle = presenterOnboardingPermissionsSubtitle;
    this.presenterOnboardingPermissionsTitle = presenterOnboardingPermissionsTitle;
    this.proceedButton = proceedButton;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresenterOnboardingPermissionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresenterOnboardingPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call, so root is the layout's own top view even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.fragment_presenter_onboarding_permissions, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresenterOnboardingPermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The root needs no id step because it is the argument itself and so cannot be missing. Only
    // the five child lookups can break out of this block.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast runs here, after close_button is found but before the other lookups. A root that
      // is not a ConstraintLayout therefore throws ClassCastException at this point, unless
      // close_button was already missing.
      ConstraintLayout onboardingPermissionsLayout = (ConstraintLayout) rootView;

      id = R.id.presenter_onboarding_permissions_subtitle;
      AppCompatTextView presenterOnboardingPermissionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (presenterOnboardingPermissionsSubtitle == null) {
        break missingId;
      }

      id = R.id.presenter_onboarding_permissions_title;
      AppCompatTextView presenterOnboardingPermissionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (presenterOnboardingPermissionsTitle == null) {
        break missingId;
      }

      id = R.id.proceed_button;
      MaterialButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      // This binding only finds the PreviewView; it attaches no camera or preview source to it.
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new FragmentPresenterOnboardingPermissionsBinding((ConstraintLayout) rootView,
          closeButton, onboardingPermissionsLayout, presenterOnboardingPermissionsSubtitle,
          presenterOnboardingPermissionsTitle, proceedButton, viewFinder);
    }
    // id still holds whichever of the five lookups failed first, for example R.id.viewFinder if
    // only the preview view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
