/*
 * Fills VideoDetailActivity's analytics tracker and event bus fields from two providers.
 * injectMembers fetches the tracker first and then the bus, and hands each to a static setter that
 * writes the field directly, so both fields need package-level or wider access. Calling one setter
 * alone sets only that field.
 */
package net.renvivex.android.alhadath.ui.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.renvivex.android.alhadath.utils.EventBus;
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker;

public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
  private final Provider<GoogleAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  public VideoDetailActivity_MembersInjector(
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<VideoDetailActivity> create(
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider) {
    return new VideoDetailActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    // If the event bus provider throws, the tracker field has already been set while the bus field
    // has not.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectAnalyticsTracker(VideoDetailActivity instance,
      GoogleAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectEventBus(VideoDetailActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
