/*
 * Fills LiveStreamingActivity's event bus and analytics tracker fields from two providers.
 * injectMembers takes one value from each provider per call and passes them to the static setters,
 * which write the activity's fields directly, so those fields cannot be private. Each static
 * setter can also be called on its own to set just one field.
 */
package net.renvivex.android.alhadath.ui.stream;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.renvivex.android.alhadath.utils.EventBus;
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker;

public final class LiveStreamingActivity_MembersInjector implements MembersInjector<LiveStreamingActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GoogleAnalyticsTracker> analyticsTrackerProvider;

  public LiveStreamingActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<LiveStreamingActivity> create(Provider<EventBus> eventBusProvider,
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider) {
    return new LiveStreamingActivity_MembersInjector(eventBusProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(LiveStreamingActivity instance) {
    // Every injectMembers call asks both providers again; whether that yields a shared or a new
    // object depends on how each provider is scoped.
    injectEventBus(instance, eventBusProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectEventBus(LiveStreamingActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAnalyticsTracker(LiveStreamingActivity instance,
      GoogleAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
