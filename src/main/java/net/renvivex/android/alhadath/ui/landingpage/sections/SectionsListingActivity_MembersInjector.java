/*
 * Sets the eventBus and analyticsTracker fields of a SectionsListingActivity from two providers
 * stored at construction. injectMembers resolves the bus first and then the tracker, each through
 * its own static setter. The setters can also be used on their own to assign one field without
 * touching the other.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.renvivex.android.alhadath.utils.EventBus;
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker;

public final class SectionsListingActivity_MembersInjector implements MembersInjector<SectionsListingActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GoogleAnalyticsTracker> analyticsTrackerProvider;

  public SectionsListingActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SectionsListingActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider) {
    return new SectionsListingActivity_MembersInjector(eventBusProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SectionsListingActivity instance) {
    // Each call reads both providers again, so injecting a second time replaces both fields with
    // whatever the providers return now. If the tracker provider throws, the bus has already been
    // set.
    injectEventBus(instance, eventBusProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectEventBus(SectionsListingActivity instance, EventBus eventBus) {
    // This is a plain field write, so eventBus must stay visible to this class.
    instance.eventBus = eventBus;
  }

  public static void injectAnalyticsTracker(SectionsListingActivity instance,
      GoogleAnalyticsTracker analyticsTracker) {
    // Writes the field directly with no check, so a null argument is stored as given.
    instance.analyticsTracker = analyticsTracker;
  }
}
