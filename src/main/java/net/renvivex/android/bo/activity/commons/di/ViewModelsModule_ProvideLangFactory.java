/*
 * Dagger Factory for a plain String binding: get() passes a provided Context to
 * ViewModelsModule.provideLang.
 */
package net.renvivex.android.bo.activity.commons.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelsModule_ProvideLangFactory implements Factory<String> {
  private final ViewModelsModule module;

  private final Provider<Context> contextProvider;

  public ViewModelsModule_ProvideLangFactory(ViewModelsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The string is computed again on each call, from the context the provider returns at that
    // moment.
    return provideLang(module, contextProvider.get());
  }

  public static ViewModelsModule_ProvideLangFactory create(ViewModelsModule module, Provider<Context> contextProvider) {
    return new ViewModelsModule_ProvideLangFactory(module, contextProvider);
  }

  public static String provideLang(ViewModelsModule instance, Context context) {
    // A null result throws NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLang(context));
  }
}
