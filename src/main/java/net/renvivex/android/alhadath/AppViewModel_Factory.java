/*
 * Builds AppViewModel instances for dependency injection: create stores three providers, and get
 * resolves them and hands the values to newInstance, which calls the constructor.
 */
package net.renvivex.android.alhadath;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.alhadath.utils.EventBus;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  /**
   * Providers are kept unresolved; nothing is fetched until get runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Application> applicationProvider;

  public AppViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventBus> eventBusProvider, Provider<Application> applicationProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppViewModel get() {
    // Each call asks every provider again and builds a new AppViewModel, so whether the three
    // dependencies are shared depends on the providers themselves.
    return newInstance(sharedPreferencesProvider.get(), eventBusProvider.get(), applicationProvider.get());
  }

  public static AppViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<Application> applicationProvider) {
    return new AppViewModel_Factory(sharedPreferencesProvider, eventBusProvider, applicationProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, skipping the providers.
   */
  public static AppViewModel newInstance(SharedPreferences sharedPreferences, EventBus eventBus,
      Application application) {
    return new AppViewModel(sharedPreferences, eventBus, application);
  }
}
