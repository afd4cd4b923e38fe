/*
 * Dagger Factory for OkHttpClient: get() obtains an HttpLoggingInterceptor from its provider and
 * passes it to NetworkModule.getClient, which returns the client.
 */
package net.renvivex.android.bo.activity.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_GetClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  // Supplies the interceptor argument. It is asked once per get() call, not once per factory.
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public NetworkModule_GetClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return getClient(module, interceptorProvider.get());
  }

  public static NetworkModule_GetClientFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new NetworkModule_GetClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient getClient(NetworkModule instance, HttpLoggingInterceptor interceptor) {
    // A null from getClient is turned into a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.getClient(interceptor));
  }
}
