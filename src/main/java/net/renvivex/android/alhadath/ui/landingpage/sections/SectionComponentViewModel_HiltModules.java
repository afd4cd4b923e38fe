/*
 * Ties SectionComponentViewModel into Hilt's view-model lookup through a map binding and a set
 * entry that both use the class's fully qualified name.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SectionComponentViewModel_HiltModules {
  private SectionComponentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a ViewModel map under its class name. The key text must match what
     * KeyModule returns, character for character.
     */
    @Binds
    @IntoMap
    @StringKey("net.renvivex.android.alhadath.ui.landingpage.sections.SectionComponentViewModel")
    public abstract ViewModel binds(SectionComponentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to a set of keys, so renaming the class requires updating both strings
     * together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "net.renvivex.android.alhadath.ui.landingpage.sections.SectionComponentViewModel";
    }
  }
}
