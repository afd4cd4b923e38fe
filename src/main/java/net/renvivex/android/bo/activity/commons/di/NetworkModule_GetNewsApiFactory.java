/*
 * Dagger Factory for AaNewsService: get() takes a Retrofit from its provider and passes it to
 * NetworkModule.getNewsApi, which returns the service.
 */
package net.renvivex.android.bo.activity.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.api.AaNewsService;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_GetNewsApiFactory implements Factory<AaNewsService> {
  private final NetworkModule module;

  // Queried on each get(), so the service is built from whatever Retrofit this provider returns at
  // that moment.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetNewsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AaNewsService get() {
    return getNewsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_GetNewsApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetNewsApiFactory(module, retrofitProvider);
  }

  public static AaNewsService getNewsApi(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getNewsApi(retrofit));
  }
}
