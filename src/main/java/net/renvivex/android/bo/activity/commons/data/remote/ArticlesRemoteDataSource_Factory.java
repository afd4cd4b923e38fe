/*
 * Supplies ArticlesRemoteDataSource instances for dependency injection. get asks the stored
 * provider for an AaNewsService on every call and passes it to newInstance, so each call yields a
 * new data source. create only wraps a provider.
 */
package net.renvivex.android.bo.activity.commons.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.api.AaNewsService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticlesRemoteDataSource_Factory implements Factory<ArticlesRemoteDataSource> {
  // Queried on each get call, not when the factory is built.
  private final Provider<AaNewsService> apiProvider;

  public ArticlesRemoteDataSource_Factory(Provider<AaNewsService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ArticlesRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static ArticlesRemoteDataSource_Factory create(Provider<AaNewsService> apiProvider) {
    return new ArticlesRemoteDataSource_Factory(apiProvider);
  }

  public static ArticlesRemoteDataSource newInstance(AaNewsService api) {
    return new ArticlesRemoteDataSource(api);
  }
}
