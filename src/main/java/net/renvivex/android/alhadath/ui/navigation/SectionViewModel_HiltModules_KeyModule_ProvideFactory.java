/*
 * Exposes the string returned by SectionViewModel_HiltModules.KeyModule.provide() as a Factory
 * that holds no state.
 */
package net.renvivex.android.alhadath.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance from the holder class, which is created when the holder is
    // first loaded. The factory keeps no fields, so a single instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on null if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(SectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
