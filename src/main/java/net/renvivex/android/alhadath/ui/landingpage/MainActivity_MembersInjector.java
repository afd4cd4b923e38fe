/*
 * Injects four dependencies into a MainActivity: an EventBus, a GoogleAnalyticsTracker,
 * SharedPreferences and an AppUpdate. The constructor and create only store the four providers,
 * and nothing is resolved until injectMembers runs. That method draws one value from each provider
 * and writes it through the matching static setter, so fields are assigned in the order of the
 * calls there. The static setters can also be called alone to set a single field.
 */
package net.renvivex.android.alhadath.ui.landingpage;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.renvivex.android.alhadath.utils.EventBus;
import net.renvivex.android.bo.activity.commons.utils.AppUpdate;
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GoogleAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppUpdate> appUpdateProvider;

  public MainActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppUpdate> appUpdateProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appUpdateProvider = appUpdateProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<EventBus> eventBusProvider,
      Provider<GoogleAnalyticsTracker> analyticsTrackerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppUpdate> appUpdateProvider) {
    // The arguments are forwarded in the order bus, tracker, preferences, update. This order must
    // match the constructor, and it differs from the order used by the intro activity's injector.
    return new MainActivity_MembersInjector(eventBusProvider, analyticsTrackerProvider, sharedPreferencesProvider, appUpdateProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set one at a time. A provider that throws midway leaves the earlier fields set
    // and the later ones untouched: a failure in appUpdateProvider, for example, leaves eventBus,
    // analyticsTracker and sharedPreferences already assigned. Running injectMembers again asks
    // all four providers again and overwrites every field.
    injectEventBus(instance, eventBusProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAppUpdate(instance, appUpdateProvider.get());
  }

  public static void injectEventBus(MainActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAnalyticsTracker(MainActivity instance,
      GoogleAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectSharedPreferences(MainActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAppUpdate(MainActivity instance, AppUpdate appUpdate) {
    // This is a direct assignment with no null check, so a null from the caller is stored as is.
    instance.appUpdate = appUpdate;
  }
}
