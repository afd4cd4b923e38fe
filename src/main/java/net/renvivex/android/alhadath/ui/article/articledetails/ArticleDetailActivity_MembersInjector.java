/*
 * Fills ArticleDetailActivity's eventBus and analyticsTracker fields from two providers.
 * injectMembers fetches one value from each provider and assigns it through the static inject
 * methods, eventBus first and then analyticsTracker. The static methods can also be called on
 * their own to set a single field.
 */
package net.renvivex.android.alhadath.ui.article.articledetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.renvivex.android.alhadath.utils.EventBus;
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker;

public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GoogleAnalyticsTracker> analyticsTrackerProvider;

  public ArticleDetailActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ArticleDetailActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider) {
    return new ArticleDetailActivity_MembersInjector(eventBusProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    // A value is fetched from each provider on every injection, and no null check is made before
    // it is assigned.
    injectEventBus(instance, eventBusProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectEventBus(ArticleDetailActivity instance, EventBus eventBus) {
    // The field is written directly, so it must stay non-private and visible from this package.
    instance.eventBus = eventBus;
  }

  public static void injectAnalyticsTracker(ArticleDetailActivity instance,
      GoogleAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
