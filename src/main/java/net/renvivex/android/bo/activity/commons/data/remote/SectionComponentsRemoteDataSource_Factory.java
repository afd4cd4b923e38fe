/*
 * Supplies SectionComponentsRemoteDataSource instances for dependency injection. get reads an
 * AaNewsService from the stored provider on every call and passes it to newInstance, which builds
 * a new data source. create wraps a provider in a factory without touching the service.
 */
package net.renvivex.android.bo.activity.commons.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.api.AaNewsService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SectionComponentsRemoteDataSource_Factory implements Factory<SectionComponentsRemoteDataSource> {
  // Queried on each get call, not when the factory is built.
  private final Provider<AaNewsService> apiProvider;

  public SectionComponentsRemoteDataSource_Factory(Provider<AaNewsService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SectionComponentsRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static SectionComponentsRemoteDataSource_Factory create(
      Provider<AaNewsService> apiProvider) {
    return new SectionComponentsRemoteDataSource_Factory(apiProvider);
  }

  public static SectionComponentsRemoteDataSource newInstance(AaNewsService api) {
    return new SectionComponentsRemoteDataSource(api);
  }
}
