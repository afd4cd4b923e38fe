/*
 * Registers LiveStreamViewModel with Hilt in two halves. BindsModule puts the view model into a
 * map of ViewModel bindings keyed by its class name, and KeyModule adds that same name to a set of
 * keys.
 */
package net.renvivex.android.alhadath.ui.stream;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveStreamViewModel_HiltModules {
  private LiveStreamViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key must stay identical to the string KeyModule.provide returns, or the map and the key
     * set name different classes.
     */
    @Binds
    @IntoMap
    @StringKey("net.renvivex.android.alhadath.ui.stream.LiveStreamViewModel")
    public abstract ViewModel binds(LiveStreamViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "net.renvivex.android.alhadath.ui.stream.LiveStreamViewModel";
    }
  }
}
