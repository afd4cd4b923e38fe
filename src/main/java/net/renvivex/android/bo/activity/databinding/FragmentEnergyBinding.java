/*
 * Binds the energy layout, whose root is an AaScrollView, to its hero and section-listing
 * components and to an included progress-bar layout. bind looks up the three ids in order and
 * wraps the progress-bar view in its own ProgressbarBinding. If any of the three ids is absent, it
 * throws with the name of the first one missing.
 */
package net.renvivex.android.bo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.renvivex.android.bo.activity.R;
import net.renvivex.android.bo.activity.commons.view.AaScrollView;
import net.renvivex.android.bo.activity.ui.components.hero.Hero2Component;
import net.renvivex.android.bo.activity.ui.components.sectionlisting.SectionListing1Component;

public final class FragmentEnergyBinding implements ViewBinding {
  @NonNull
  private final AaScrollView rootView;

  @NonNull
  public final Hero2Component hero2Component;

  @NonNull
  public final SectionListing1Component listing1Component;

  /**
   * A nested binding rather than a View: the included layout's root and children are reached
   * through ProgressbarBinding's own fields.
   */
  @NonNull
  public final ProgressbarBinding progressBar;

  private FragmentEnergyBinding(@NonNull AaScrollView rootView,
      @NonNull Hero2Component hero2Component,
      @NonNull SectionListing1Component listing1Component, @NonNull ProgressbarBinding progressBar) {
    this.rootView = rootView;
    this.hero2Component = hero2Component;
    this.listing1Component = listing1Component;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public AaScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hero2_component;
      Hero2Component hero2Component = ViewBindings.findChildViewById(rootView, id);
      if (hero2Component == null) {
        break missingId;
      }

      id = R.id.listing1_component;
      SectionListing1Component listing1Component = ViewBindings.findChildViewById(rootView, id);
      if (listing1Component == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of the included layout, which
      // ProgressbarBinding then binds.
      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Hands the included view's contents to ProgressbarBinding.bind; any failure it raises
      // propagates directly instead of through the missing-id message below, which covers only the
      // three ids looked up here.
      ProgressbarBinding binding_progressBar = ProgressbarBinding.bind(progressBar);

      // The cast requires the inflated root to be an AaScrollView; a root of a different type
      // throws ClassCastException.
      return new FragmentEnergyBinding((AaScrollView) rootView, hero2Component, listing1Component,
          binding_progressBar);
    }
    // id names whichever of hero2_component, listing1_component or progress_bar failed first,
    // checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
