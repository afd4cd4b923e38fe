/*
 * Registers ImageViewModel through two Dagger modules that must both use the same fully qualified
 * class-name string.
 */
package net.renvivex.android.alhadath.ui.image;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImageViewModel_HiltModules {
  private ImageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds ImageViewModel to a map of ViewModel bindings keyed by its class name, and that key
     * must match the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("net.renvivex.android.alhadath.ui.image.ImageViewModel")
    public abstract ViewModel binds(ImageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name string into a set of keys, so changing one string without the
     * other leaves the two bindings out of step.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "net.renvivex.android.alhadath.ui.image.ImageViewModel";
    }
  }
}
