/*
 * Builds PlayerViewModel from a single ExoPlayer provider. get() takes one player from the
 * provider per call and passes it to newInstance, which runs the constructor, while create only
 * wraps the provider.
 */
package net.renvivex.android.alhadath.ui.video;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<ExoPlayer> exoPlayerProvider;

  public PlayerViewModel_Factory(Provider<ExoPlayer> exoPlayerProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
  }

  @Override
  public PlayerViewModel get() {
    return newInstance(exoPlayerProvider.get());
  }

  public static PlayerViewModel_Factory create(Provider<ExoPlayer> exoPlayerProvider) {
    return new PlayerViewModel_Factory(exoPlayerProvider);
  }

  public static PlayerViewModel newInstance(ExoPlayer exoPlayer) {
    return new PlayerViewModel(exoPlayer);
  }
}
