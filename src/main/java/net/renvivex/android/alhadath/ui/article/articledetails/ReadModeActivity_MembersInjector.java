/*
 * Sets ReadModeActivity's eventBus and analyticsTracker from two providers. injectMembers takes
 * one value from each provider and assigns it through the matching static method, the event bus
 * before the tracker. Either static method can also be used alone to set one field.
 */
package net.renvivex.android.alhadath.ui.article.articledetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.renvivex.android.alhadath.utils.EventBus;
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker;

public final class ReadModeActivity_MembersInjector implements MembersInjector<ReadModeActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GoogleAnalyticsTracker> analyticsTrackerProvider;

  public ReadModeActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ReadModeActivity> create(Provider<EventBus> eventBusProvider,
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider) {
    return new ReadModeActivity_MembersInjector(eventBusProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ReadModeActivity instance) {
    // Both providers are queried on each injection, and whatever they return, null included, is
    // stored unchecked.
    injectEventBus(instance, eventBusProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectEventBus(ReadModeActivity instance, EventBus eventBus) {
    // This is a direct field write, so the activity's field cannot be made private without
    // breaking injection.
    instance.eventBus = eventBus;
  }

  public static void injectAnalyticsTracker(ReadModeActivity instance,
      GoogleAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
