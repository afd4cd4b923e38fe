/*
 * Dagger Factory that builds AppUpdate: get() pulls a Context and a SharedPreferences from their
 * providers and hands both to AppModules.appUpdate. The static appUpdate method holds the call
 * itself, so code that already has the values can use it without providers.
 */
package net.renvivex.android.bo.activity.commons.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.utils.AppUpdate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_AppUpdateFactory implements Factory<AppUpdate> {
  private final AppModules module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModules_AppUpdateFactory(AppModules module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppUpdate get() {
    // Java evaluates arguments left to right, so the context provider is asked before the
    // preferences provider. Nothing is cached here, and each get() repeats both calls.
    return appUpdate(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModules_AppUpdateFactory create(AppModules module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModules_AppUpdateFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static AppUpdate appUpdate(AppModules instance, Context context, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, since a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.appUpdate(context, sharedPreferences));
  }
}
