/*
 * Builds LiveStreamViewModel instances for dependency injection from three providers: a stream
 * repository, an ExoPlayer and a Boolean flag. get() pulls one value from each provider on every
 * call and passes them to newInstance, which runs the constructor. create only wraps the providers
 * and fetches nothing until get() runs.
 */
package net.renvivex.android.alhadath.ui.stream;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.repo.StreamRepositoryInterface;

public final class LiveStreamViewModel_Factory implements Factory<LiveStreamViewModel> {
  private final Provider<StreamRepositoryInterface> repositoryProvider;

  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<Boolean> hasNetWorkProvider;

  public LiveStreamViewModel_Factory(Provider<StreamRepositoryInterface> repositoryProvider,
      Provider<ExoPlayer> exoPlayerProvider, Provider<Boolean> hasNetWorkProvider) {
    this.repositoryProvider = repositoryProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.hasNetWorkProvider = hasNetWorkProvider;
  }

  @Override
  public LiveStreamViewModel get() {
    // The Boolean from hasNetWorkProvider is unboxed into newInstance's primitive parameter, so a
    // provider that returned null would throw NullPointerException here, before the view model is
    // built.
    return newInstance(repositoryProvider.get(), exoPlayerProvider.get(), hasNetWorkProvider.get());
  }

  public static LiveStreamViewModel_Factory create(
      Provider<StreamRepositoryInterface> repositoryProvider, Provider<ExoPlayer> exoPlayerProvider,
      Provider<Boolean> hasNetWorkProvider) {
    return new LiveStreamViewModel_Factory(repositoryProvider, exoPlayerProvider, hasNetWorkProvider);
  }

  public static LiveStreamViewModel newInstance(StreamRepositoryInterface repository,
      ExoPlayer exoPlayer, boolean hasNetWork) {
    return new LiveStreamViewModel(repository, exoPlayer, hasNetWork);
  }
}
