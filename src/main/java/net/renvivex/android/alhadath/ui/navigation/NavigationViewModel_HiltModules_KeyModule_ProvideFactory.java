/*
 * Dagger factory for the String that NavigationViewModel_HiltModules.KeyModule.provide returns.
 * provide fails on a null result through checkNotNullFromProvides.
 */
package net.renvivex.android.alhadath.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NavigationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder loads on first use, so create builds the one shared instance lazily.
   */
  private static final class InstanceHolder {
    private static final NavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavigationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
