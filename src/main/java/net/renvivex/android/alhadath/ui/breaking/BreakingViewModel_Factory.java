/*
 * Builds BreakingViewModel instances from a repository provider and a network-state provider. Each
 * get() call reads both providers and passes the values to newInstance, which runs the
 * constructor. create builds the factory itself.
 */
package net.renvivex.android.alhadath.ui.breaking;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.repo.BreakingRepositoryInterface;

public final class BreakingViewModel_Factory implements Factory<BreakingViewModel> {
  private final Provider<BreakingRepositoryInterface> repositoryProvider;

  /**
   * Unboxed into a boolean by newInstance, so a null value here makes get() throw
   * NullPointerException.
   */
  private final Provider<Boolean> hasNetWorkProvider;

  public BreakingViewModel_Factory(Provider<BreakingRepositoryInterface> repositoryProvider,
      Provider<Boolean> hasNetWorkProvider) {
    this.repositoryProvider = repositoryProvider;
    this.hasNetWorkProvider = hasNetWorkProvider;
  }

  @Override
  public BreakingViewModel get() {
    // The providers are read anew on every call, so how shared the repository is depends on the
    // provider's scoping.
    return newInstance(repositoryProvider.get(), hasNetWorkProvider.get());
  }

  public static BreakingViewModel_Factory create(
      Provider<BreakingRepositoryInterface> repositoryProvider,
      Provider<Boolean> hasNetWorkProvider) {
    return new BreakingViewModel_Factory(repositoryProvider, hasNetWorkProvider);
  }

  public static BreakingViewModel newInstance(BreakingRepositoryInterface repository,
      boolean hasNetWork) {
    return new BreakingViewModel(repository, hasNetWork);
  }
}
