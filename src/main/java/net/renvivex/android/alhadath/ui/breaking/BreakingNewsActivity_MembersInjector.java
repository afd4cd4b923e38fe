/*
 * Assigns BreakingNewsActivity's eventBus and analyticsTracker from two providers. injectMembers
 * reads one value from each provider and passes it to the static inject methods, event bus first
 * and tracker second. The static methods are public, so one field can be set without the other.
 */
package net.renvivex.android.alhadath.ui.breaking;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.renvivex.android.alhadath.utils.EventBus;
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker;

public final class BreakingNewsActivity_MembersInjector implements MembersInjector<BreakingNewsActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GoogleAnalyticsTracker> analyticsTrackerProvider;

  public BreakingNewsActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<BreakingNewsActivity> create(Provider<EventBus> eventBusProvider,
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider) {
    return new BreakingNewsActivity_MembersInjector(eventBusProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(BreakingNewsActivity instance) {
    // A new get() on each provider happens per injection, and the result is stored as is, without
    // a null check.
    injectEventBus(instance, eventBusProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectEventBus(BreakingNewsActivity instance, EventBus eventBus) {
    // The assignment reaches the field directly, which requires it to stay non-private and
    // package-visible.
    instance.eventBus = eventBus;
  }

  public static void injectAnalyticsTracker(BreakingNewsActivity instance,
      GoogleAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
