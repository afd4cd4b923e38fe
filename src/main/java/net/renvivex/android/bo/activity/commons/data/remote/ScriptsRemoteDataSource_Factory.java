/*
 * Builds ScriptsRemoteDataSource objects for dependency injection. Each get call pulls an
 * AaNewsService from the provider and passes it to newInstance, so no instance is reused.
 * newInstance also lets callers build one directly from a service.
 */
package net.renvivex.android.bo.activity.commons.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.api.AaNewsService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScriptsRemoteDataSource_Factory implements Factory<ScriptsRemoteDataSource> {
  // Queried on each get call, not when the factory is built.
  private final Provider<AaNewsService> apiProvider;

  public ScriptsRemoteDataSource_Factory(Provider<AaNewsService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ScriptsRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static ScriptsRemoteDataSource_Factory create(Provider<AaNewsService> apiProvider) {
    return new ScriptsRemoteDataSource_Factory(apiProvider);
  }

  public static ScriptsRemoteDataSource newInstance(AaNewsService api) {
    return new ScriptsRemoteDataSource(api);
  }
}
