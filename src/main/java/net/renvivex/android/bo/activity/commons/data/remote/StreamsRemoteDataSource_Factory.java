/*
 * Builds StreamsRemoteDataSource objects for dependency injection. get fetches an AaNewsService
 * from the held provider each time and passes it to newInstance, which constructs a new data
 * source. create builds the factory from a provider alone.
 */
package net.renvivex.android.bo.activity.commons.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.api.AaNewsService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreamsRemoteDataSource_Factory implements Factory<StreamsRemoteDataSource> {
  // Queried on each get call, not when the factory is built.
  private final Provider<AaNewsService> apiProvider;

  public StreamsRemoteDataSource_Factory(Provider<AaNewsService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StreamsRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static StreamsRemoteDataSource_Factory create(Provider<AaNewsService> apiProvider) {
    return new StreamsRemoteDataSource_Factory(apiProvider);
  }

  public static StreamsRemoteDataSource newInstance(AaNewsService api) {
    return new StreamsRemoteDataSource(api);
  }
}
