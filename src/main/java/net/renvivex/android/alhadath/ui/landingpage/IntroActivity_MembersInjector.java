/*
 * Fills three fields of an IntroActivity, sharedPreferences, eventBus and analyticsTracker, from
 * providers stored at construction. Nothing is resolved when the injector is created; only
 * injectMembers asks each provider for a value. It then passes each value to the matching static
 * setter, in the order preferences, bus, tracker. Each static setter writes one field and needs no
 * provider, so a field can be set on its own.
 */
package net.renvivex.android.alhadath.ui.landingpage;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.renvivex.android.alhadath.utils.EventBus;
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  /**
   * Kept as a Provider rather than a value, so the preferences are only fetched when injectMembers
   * runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GoogleAnalyticsTracker> analyticsTrackerProvider;

  public IntroActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider) {
    // The arguments pass straight through in the same order the constructor declares them.
    return new IntroActivity_MembersInjector(sharedPreferencesProvider, eventBusProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // Each provider is called once per injection, in this order. If one throws, the fields set
    // before it stay assigned and the later ones keep their old values. For example, a failure in
    // eventBusProvider leaves sharedPreferences set and analyticsTracker untouched.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectSharedPreferences(IntroActivity instance,
      SharedPreferences sharedPreferences) {
    // This is a direct assignment with no null check, so a null argument is stored as given, and
    // the field cannot be private.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectEventBus(IntroActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAnalyticsTracker(IntroActivity instance,
      GoogleAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
