/*
 * Supplies the BreakingViewModel key string as a Dagger Factory, delegating to KeyModule.provide
 * and failing fast if that returns null.
 */
package net.renvivex.android.alhadath.ui.breaking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BreakingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BreakingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is initialised only on first use, giving one lazily made, shared stateless
    // instance without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BreakingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BreakingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BreakingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
