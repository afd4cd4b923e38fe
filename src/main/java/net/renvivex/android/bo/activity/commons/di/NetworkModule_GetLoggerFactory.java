/*
 * Dagger Factory for HttpLoggingInterceptor that needs no other bindings: get() calls
 * NetworkModule.getLogger on the held module.
 */
package net.renvivex.android.bo.activity.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_GetLoggerFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_GetLoggerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No interceptor is kept; every call returns whatever the module method builds that time.
    return getLogger(module);
  }

  public static NetworkModule_GetLoggerFactory create(NetworkModule module) {
    return new NetworkModule_GetLoggerFactory(module);
  }

  public static HttpLoggingInterceptor getLogger(NetworkModule instance) {
    // checkNotNullFromProvides throws NullPointerException if getLogger returns null.
    return Preconditions.checkNotNullFromProvides(instance.getLogger());
  }
}
