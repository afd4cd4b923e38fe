/*
 * Builds ProgramsRemoteDataSource objects for dependency injection. get fetches an AaNewsService
 * from the held provider on each call and hands it to newInstance, which constructs a new data
 * source. create is a static shortcut for the constructor.
 */
package net.renvivex.android.bo.activity.commons.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.api.AaNewsService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgramsRemoteDataSource_Factory implements Factory<ProgramsRemoteDataSource> {
  // Queried on each get call, not when the factory is built.
  private final Provider<AaNewsService> apiProvider;

  public ProgramsRemoteDataSource_Factory(Provider<AaNewsService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProgramsRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static ProgramsRemoteDataSource_Factory create(Provider<AaNewsService> apiProvider) {
    return new ProgramsRemoteDataSource_Factory(apiProvider);
  }

  public static ProgramsRemoteDataSource newInstance(AaNewsService api) {
    return new ProgramsRemoteDataSource(api);
  }
}
