/*
 * Registers PlayerViewModel with Hilt. BindsModule maps the view model under its fully qualified
 * class name in the ViewModel map, and KeyModule adds that same name to the key set, so the two
 * literals must stay identical.
 */
package net.renvivex.android.alhadath.ui.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerViewModel_HiltModules {
  private PlayerViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("net.renvivex.android.alhadath.ui.video.PlayerViewModel")
    public abstract ViewModel binds(PlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "net.renvivex.android.alhadath.ui.video.PlayerViewModel";
    }
  }
}
