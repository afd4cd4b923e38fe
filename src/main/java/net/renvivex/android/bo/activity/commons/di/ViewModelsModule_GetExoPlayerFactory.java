/*
 * Dagger Factory for ExoPlayer: get() passes a provided Context to ViewModelsModule.getExoPlayer
 * and returns the player.
 */
package net.renvivex.android.bo.activity.commons.di;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelsModule_GetExoPlayerFactory implements Factory<ExoPlayer> {
  private final ViewModelsModule module;

  private final Provider<Context> contextProvider;

  public ViewModelsModule_GetExoPlayerFactory(ViewModelsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayer get() {
    // This class keeps no player, and each call runs the module method again with a context
    // fetched anew.
    return getExoPlayer(module, contextProvider.get());
  }

  public static ViewModelsModule_GetExoPlayerFactory create(ViewModelsModule module, Provider<Context> contextProvider) {
    return new ViewModelsModule_GetExoPlayerFactory(module, contextProvider);
  }

  public static ExoPlayer getExoPlayer(ViewModelsModule instance, Context context) {
    // A null player from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getExoPlayer(context));
  }
}
