/*
 * Declares the hook that injects a SectionsListingActivity's fields from the component.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections;

public interface SectionsListingActivity_GeneratedInjector {
  void injectSectionsListingActivity(SectionsListingActivity sectionsListingActivity);
}
