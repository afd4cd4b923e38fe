/*
 * Exposes the view model's key string from KeyModule as a Dagger Factory, using one shared factory
 * instance held in a lazily initialised nested class.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionComponentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SectionComponentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on its first access, so the single factory is only built when
    // create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, instead of passing null on to the set
    // binding.
    return Preconditions.checkNotNullFromProvides(SectionComponentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SectionComponentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SectionComponentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
