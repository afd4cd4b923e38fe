/*
 * Exposes KeyModule's class-name string as a Factory backed by one shared instance. The nested
 * holder class is only initialized when create() first touches it, and JVM class initialization
 * makes that thread-safe.
 */
package net.renvivex.android.alhadath.ui.stream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveStreamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveStreamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returned null; the literal returned
    // here is never null.
    return Preconditions.checkNotNullFromProvides(LiveStreamViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveStreamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveStreamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
