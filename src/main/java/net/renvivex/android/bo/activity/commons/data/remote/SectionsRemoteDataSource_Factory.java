/*
 * Supplies SectionsRemoteDataSource instances for dependency injection. Each get call asks the
 * provider for an AaNewsService and constructs a fresh data source through newInstance. This class
 * never caches a result, so the provider decides whether the service is shared.
 */
package net.renvivex.android.bo.activity.commons.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.api.AaNewsService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SectionsRemoteDataSource_Factory implements Factory<SectionsRemoteDataSource> {
  // Queried on each get call, not when the factory is built.
  private final Provider<AaNewsService> apiProvider;

  public SectionsRemoteDataSource_Factory(Provider<AaNewsService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SectionsRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static SectionsRemoteDataSource_Factory create(Provider<AaNewsService> apiProvider) {
    return new SectionsRemoteDataSource_Factory(apiProvider);
  }

  public static SectionsRemoteDataSource newInstance(AaNewsService api) {
    return new SectionsRemoteDataSource(api);
  }
}
