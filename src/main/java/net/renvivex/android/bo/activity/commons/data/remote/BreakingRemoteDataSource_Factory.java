/*
 * Supplies BreakingRemoteDataSource instances for dependency injection. Each get call obtains an
 * AaNewsService from the provider and builds a fresh data source through newInstance. Nothing is
 * cached between calls.
 */
package net.renvivex.android.bo.activity.commons.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.api.AaNewsService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BreakingRemoteDataSource_Factory implements Factory<BreakingRemoteDataSource> {
  // Queried on each get call, not when the factory is built.
  private final Provider<AaNewsService> apiProvider;

  public BreakingRemoteDataSource_Factory(Provider<AaNewsService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BreakingRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static BreakingRemoteDataSource_Factory create(Provider<AaNewsService> apiProvider) {
    return new BreakingRemoteDataSource_Factory(apiProvider);
  }

  public static BreakingRemoteDataSource newInstance(AaNewsService api) {
    return new BreakingRemoteDataSource(api);
  }
}
