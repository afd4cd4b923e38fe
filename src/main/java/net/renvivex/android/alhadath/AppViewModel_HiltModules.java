/*
 * Registers AppViewModel with Hilt: BindsModule puts it into a map of ViewModel bindings under its
 * class name, and KeyModule adds that name to a set of strings.
 */
package net.renvivex.android.alhadath;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppViewModel_HiltModules {
  private AppViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.renvivex.android.alhadath.AppViewModel")
    public abstract ViewModel binds(AppViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds, so this set entry names an existing map key.
      return "net.renvivex.android.alhadath.AppViewModel";
    }
  }
}
