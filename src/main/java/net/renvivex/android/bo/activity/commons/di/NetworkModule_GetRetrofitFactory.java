/*
 * Dagger Factory for Retrofit: get() takes an OkHttpClient from its provider and passes it to
 * NetworkModule.getRetrofit.
 */
package net.renvivex.android.bo.activity.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_GetRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached in this class; each call fetches a client and runs the module method
    // again.
    return getRetrofit(module, clientProvider.get());
  }

  public static NetworkModule_GetRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_GetRetrofitFactory(module, clientProvider);
  }

  public static Retrofit getRetrofit(NetworkModule instance, OkHttpClient client) {
    // checkNotNullFromProvides rejects a null Retrofit with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofit(client));
  }
}
