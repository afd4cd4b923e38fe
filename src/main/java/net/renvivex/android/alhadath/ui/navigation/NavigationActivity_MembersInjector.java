/*
 * Fills the event bus and analytics tracker fields of a NavigationActivity from two providers. The
 * constructor, or create, stores the providers. Each injectMembers call then asks each provider
 * for one value and passes it to the matching static setter, event bus first and tracker second.
 * The static setters write the activity's fields directly, so those fields cannot be private.
 */
package net.renvivex.android.alhadath.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.renvivex.android.alhadath.utils.EventBus;
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GoogleAnalyticsTracker> analyticsTrackerProvider;

  public NavigationActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<NavigationActivity> create(Provider<EventBus> eventBusProvider,
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider) {
    return new NavigationActivity_MembersInjector(eventBusProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    // Each call gets a fresh value from the provider, so the activity receives whatever the
    // provider yields at that moment, whether a shared instance or a new one.
    injectEventBus(instance, eventBusProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  // Static so callers that already hold an EventBus can set the field without building an
  // injector.
  public static void injectEventBus(NavigationActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAnalyticsTracker(NavigationActivity instance,
      GoogleAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
