/*
 * Dagger Factory for SharedPreferences that forwards a provided Context to
 * AppModules.getSharedPreferences, both from get() and from the static method of the same name.
 */
package net.renvivex.android.bo.activity.commons.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_GetSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModules module;

  private final Provider<Context> contextProvider;

  public AppModules_GetSharedPreferencesFactory(AppModules module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call runs the module method again; this class keeps no instance between calls.
    return getSharedPreferences(module, contextProvider.get());
  }

  public static AppModules_GetSharedPreferencesFactory create(AppModules module, Provider<Context> contextProvider) {
    return new AppModules_GetSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences getSharedPreferences(AppModules instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.getSharedPreferences(context));
  }
}
