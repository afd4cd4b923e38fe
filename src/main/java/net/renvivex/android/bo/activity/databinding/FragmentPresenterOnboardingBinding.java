/*
 * Holds typed references to the sixteen required child views of the fragment_presenter_onboarding
 * layout and to its ConstraintLayout root. Callers can inflate the layout through either inflate
 * overload, both of which end in bind, or they can pass an already inflated tree straight to bind.
 * bind resolves every id in a fixed order and builds an instance only when all of them are found,
 * so each public field is set once in the constructor and is never null afterwards. If a view is
 * missing, bind throws a NullPointerException that names that view's resource instead of returning
 * a partly filled binding.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.renvivex.android.bo.activity.R;

public final class FragmentPresenterOnboardingBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and reached only through getRoot; bind stores the
   * view it was given here, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView newsCastDescription;

  @NonNull
  public final AppCompatImageView newsCastIcon;

  @NonNull
  public final AppCompatTextView newsCastTitle;

  @NonNull
  public final AppCompatTextView presenterOnboardingSubtitle;

  @NonNull
  public final AppCompatTextView presenterOnboardingTitle;

  @NonNull
  public final MaterialButton proceedButton;

  @NonNull
  public final AppCompatTextView scriptsDescription;

  @NonNull
  public final AppCompatImageView scriptsIcon;

  @NonNull
  public final AppCompatTextView scriptsTitle;

  @NonNull
  public final AppCompatImageView shareSocialIcon;

  @NonNull
  public final AppCompatTextView shareVideoDescription;

  @NonNull
  public final AppCompatTextView shareVideoTitle;

  @NonNull
  public final AppCompatTextView videoPreviewDescription;

  @NonNull
  public final AppCompatImageView videoPreviewIcon;

  @NonNull
  public final AppCompatTextView videoPreviewTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null before calling this.
   */
  private FragmentPresenterOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView newsCastDescription,
      @NonNull AppCompatImageView newsCastIcon, @NonNull AppCompatTextView newsCastTitle,
      @NonNull AppCompatTextView presenterOnboardingSubtitle,
      @NonNull AppCompatTextView presenterOnboardingTitle, @NonNull MaterialButton proceedButton,
      @NonNull AppCompatTextView scriptsDescription, @NonNull AppCompatImageView scriptsIcon,
      @NonNull AppCompatTextView scriptsTitle, @NonNull AppCompatImageView shareSocialIcon,
      @NonNull AppCompatTextView shareVideoDescription, @NonNull AppCompatTextView shareVideoTitle,
      @NonNull AppCompatTextView videoPreviewDescription,
      @NonNull AppCompatImageView videoPreviewIcon, @NonNull AppCompatTextView videoPreviewTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.newsCastDescription = newsCastDescription;
    this.newsCastIcon = newsCastIcon;
    this.newsCastTitle = newsCastTitle;
    this.presenterOnboardingSubtitle = presenterOnboardingSubtitle;
    this.presenterOnboardingTitle = presenterOnboardingTitle;
    this.proceedButton = proceedButton;
    this.scriptsDescription = scriptsDescription;
    this.scriptsIcon = scriptsIcon;
    this.scriptsTitle = scriptsTitle;
    this.shareSocialIcon = shareSocialIcon;
    this.shareVideoDescription = shareVideoDescription;
    this.shareVideoTitle = shareVideoTitle;
    this.videoPreviewDescription = videoPreviewDescription;
    this.videoPreviewIcon = videoPreviewIcon;
    this.videoPreviewTitle = videoPreviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the returned root is free-standing and the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentPresenterOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresenterOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is always false at this call. That way inflate returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_presenter_onboarding, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind resolves the children the same way.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one built by inflate. The root must
   * be a ConstraintLayout, because the constructor call casts it, and that cast runs only after
   * every lookup has succeeded.
   */
  @NonNull
  public static FragmentPresenterOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break, id still holds the id of the
    // view that failed. Example: if close_button and news_cast_description are found but
    // news_cast_icon is not, the third check breaks with id equal to R.id.news_cast_icon, and the
    // later ids are never looked up.
    missingId: {
      id = R.id.close_button;
      // findChildViewById searches the views below rootView and returns null when none of them
      // carries the id.
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.news_cast_description;
      AppCompatTextView newsCastDescription = ViewBindings.findChildViewById(rootView, id);
      if (newsCastDescription == null) {
        break missingId;
      }

      id = R.id.news_cast_icon;
      AppCompatImageView newsCastIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsCastIcon == null) {
        break missingId;
      }

      id = R.id.news_cast_title;
      AppCompatTextView newsCastTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsCastTitle == null) {
        break missingId;
      }

      id = R.id.presenter_onboarding_subtitle;
      AppCompatTextView presenterOnboardingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (presenterOnboardingSubtitle == null) {
        break missingId;
      }

      id = R.id.presenter_onboarding_title;
      AppCompatTextView presenterOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (presenterOnboardingTitle == null) {
        break missingId;
      }

      id = R.id.proceed_button;
      MaterialButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.scripts_description;
      AppCompatTextView scriptsDescription = ViewBindings.findChildViewById(rootView, id);
      if (scriptsDescription == null) {
        break missingId;
      }

      id = R.id.scripts_icon;
      AppCompatImageView scriptsIcon = ViewBindings.findChildViewById(rootView, id);
      if (scriptsIcon == null) {
        break missingId;
      }

      id = R.id.scripts_title;
      AppCompatTextView scriptsTitle = ViewBindings.findChildViewById(rootView, id);
      if (scriptsTitle == null) {
        break missingId;
      }

      id = R.id.share_social_icon;
      AppCompatImageView shareSocialIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareSocialIcon == null) {
        break missingId;
      }

      id = R.id.share_video_description;
      AppCompatTextView shareVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (shareVideoDescription == null) {
        break missingId;
      }

      id = R.id.share_video_title;
      AppCompatTextView shareVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareVideoTitle == null) {
        break missingId;
      }

      id = R.id.video_preview_description;
      AppCompatTextView videoPreviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewDescription == null) {
        break missingId;
      }

      id = R.id.video_preview_icon;
      AppCompatImageView videoPreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewIcon == null) {
        break missingId;
      }

      id = R.id.video_preview_title;
      AppCompatTextView videoPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new FragmentPresenterOnboardingBinding((ConstraintLayout) rootView, closeButton,
          newsCastDescription, newsCastIcon, newsCastTitle, presenterOnboardingSubtitle,
          presenterOnboardingTitle, proceedButton, scriptsDescription, scriptsIcon, scriptsTitle,
          shareSocialIcon, shareVideoDescription, shareVideoTitle, videoPreviewDescription,
          videoPreviewIcon, videoPreviewTitle);
    }
    // Converts the numeric id into its full resource name for the message; in the example above,
    // that name ends in id/news_cast_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
