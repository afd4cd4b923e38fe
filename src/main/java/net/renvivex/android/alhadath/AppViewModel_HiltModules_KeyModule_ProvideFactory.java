/*
 * Supplies a String as a Dagger Factory: get() defers to the static provide(), which returns
 * AppViewModel_HiltModules.KeyModule.provide() and throws through checkNotNullFromProvides if that
 * result is null.
 */
package net.renvivex.android.alhadath;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the one instance, built when InstanceHolder is first loaded.
   */
  public static AppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
