/*
 * Dagger Factory for GoogleAnalyticsTracker: get() takes a Context from its provider and passes it
 * to AppModules.getGoogleAnalyticsTracker through the static helper.
 */
package net.renvivex.android.bo.activity.commons.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_GetGoogleAnalyticsTrackerFactory implements Factory<GoogleAnalyticsTracker> {
  private final AppModules module;

  private final Provider<Context> contextProvider;

  public AppModules_GetGoogleAnalyticsTrackerFactory(AppModules module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalyticsTracker get() {
    // The factory holds no tracker; each call asks the provider for a context and runs the module
    // method again.
    return getGoogleAnalyticsTracker(module, contextProvider.get());
  }

  public static AppModules_GetGoogleAnalyticsTrackerFactory create(AppModules module, Provider<Context> contextProvider) {
    return new AppModules_GetGoogleAnalyticsTrackerFactory(module, contextProvider);
  }

  public static GoogleAnalyticsTracker getGoogleAnalyticsTracker(AppModules instance, Context context) {
    // A null from the module method surfaces here as a NullPointerException instead of being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.getGoogleAnalyticsTracker(context));
  }
}
