/*
 * Holds typed references to the views of the activity_presenter_scripts layout: a camera preview,
 * a script pager with tabs, a countdown, capture controls and two CircleOutline views. Callers
 * either inflate the layout, which hands the new root to bind, or call bind on a view tree they
 * already have. bind looks up each of the ten required views by ID beneath the root and builds the
 * binding only when all of them are found. Otherwise it throws, naming the first missing ID.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.ui.customviews.CircleOutline;

public final class ActivityPresenterScriptsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that was passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleOutline circleOutline;

  @NonNull
  public final CircleOutline circleOutlineGray;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView countdown;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 scriptPager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatButton videoCaptureButton;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so bind is the only way to create an instance, and every field has passed a null
   * check before it is stored.
   */
  private ActivityPresenterScriptsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleOutline circleOutline, @NonNull CircleOutline circleOutlineGray,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView countdown,
      @NonNull ExtendedFloatingActionButton fab, @NonNull ProgressBar progressBar,
      @NonNull ViewPager2 scriptPager, @NonNull TabLayout tabs,
      @NonNull AppCompatButton videoCaptureButton, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.circleOutline = circleOutline;
    this.circleOutlineGray = circleOutlineGray;
    this.closeButton = closeButton;
    this.countdown = countdown;
    this.fab = fab;
    this.progressBar = progressBar;
    this.scriptPager = scriptPager;
    this.tabs = tabs;
    this.videoCaptureButton = videoCaptureButton;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresenterScriptsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresenterScriptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and attached by hand afterwards, so the returned binding wraps the
    // layout's own root rather than the parent. Passing true for attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_presenter_scripts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresenterScriptsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // Shared failure exit: any null lookup breaks to the code after the block, and only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.circle_outline;
      // Lookups run in a fixed order, so when several views are missing, only the first in this
      // sequence is reported.
      CircleOutline circleOutline = ViewBindings.findChildViewById(rootView, id);
      if (circleOutline == null) {
        break missingId;
      }

      id = R.id.circle_outline_gray;
      CircleOutline circleOutlineGray = ViewBindings.findChildViewById(rootView, id);
      if (circleOutlineGray == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.countdown;
      AppCompatTextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.script_pager;
      ViewPager2 scriptPager = ViewBindings.findChildViewById(rootView, id);
      if (scriptPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.video_capture_button;
      AppCompatButton videoCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCaptureButton == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Assumes the layout's root element is a CoordinatorLayout; a root of another type throws
      // ClassCastException here even though every child was found.
      return new ActivityPresenterScriptsBinding((CoordinatorLayout) rootView, circleOutline,
          circleOutlineGray, closeButton, countdown, fab, progressBar, scriptPager, tabs,
          videoCaptureButton, viewFinder);
    }
    // Turns the numeric ID into its resource name; a missing close_button gives "Missing required
    // view with ID: net.renvivex.android.bo.activity:id/close_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
