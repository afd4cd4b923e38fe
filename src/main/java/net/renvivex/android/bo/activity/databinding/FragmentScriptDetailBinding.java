/*
 * Binds the fragment_script_detail layout to typed fields: the root ConstraintLayout, an expand
 * button, an AaScrollView and a TextView. inflate builds the view tree and hands it to bind. bind
 * checks the three child views in order and either builds the binding or throws with the name of
 * the first missing ID.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.commons.view.AaScrollView;

public final class FragmentScriptDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageButton expandScriptButton;

  @NonNull
  public final AaScrollView scriptScrollview;

  @NonNull
  public final TextView scriptText;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded.
   */
  private FragmentScriptDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageButton expandScriptButton, @NonNull AaScrollView scriptScrollview,
      @NonNull TextView scriptText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.expandScriptButton = expandScriptButton;
    this.scriptScrollview = scriptScrollview;
    this.scriptText = scriptText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScriptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScriptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. Attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_script_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScriptDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // No lookup is done here: constraintLayout is the root itself, so the constraintLayout field
      // and rootView are the same object. A root of another type fails this cast with
      // ClassCastException before any child is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // If this view is missing, id still holds R.id.expand_script_button at the break, so the
      // message names it and the scroll view and text lookups are skipped.
      id = R.id.expand_script_button;
      AppCompatImageButton expandScriptButton = ViewBindings.findChildViewById(rootView, id);
      if (expandScriptButton == null) {
        break missingId;
      }

      id = R.id.script_scrollview;
      AaScrollView scriptScrollview = ViewBindings.findChildViewById(rootView, id);
      if (scriptScrollview == null) {
        break missingId;
      }

      id = R.id.script_text;
      TextView scriptText = ViewBindings.findChildViewById(rootView, id);
      if (scriptText == null) {
        break missingId;
      }

      return new FragmentScriptDetailBinding((ConstraintLayout) rootView, constraintLayout,
          expandScriptButton, scriptScrollview, scriptText);
    }
    // Only reached through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
