/*
 * Supplies BreakingRepository objects to Dagger from a BreakingDao and a BreakingRemoteDataSource.
 * Both providers are fixed when the factory is made and never replaced. Each get reads one value
 * from each provider and forwards the pair through newInstance to the repository constructor, so
 * every call yields a new repository.
 */
package net.renvivex.android.bo.activity.commons.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.dao.BreakingDao;
import net.renvivex.android.bo.activity.commons.data.remote.BreakingRemoteDataSource;

@SuppressWarnings("unchecked")
public final class BreakingRepository_Factory implements Factory<BreakingRepository> {
  private final Provider<BreakingDao> breakingDaoProvider;

  private final Provider<BreakingRemoteDataSource> breakingRemoteDataSourceProvider;

  public BreakingRepository_Factory(Provider<BreakingDao> breakingDaoProvider,
      Provider<BreakingRemoteDataSource> breakingRemoteDataSourceProvider) {
    this.breakingDaoProvider = breakingDaoProvider;
    this.breakingRemoteDataSourceProvider = breakingRemoteDataSourceProvider;
  }

  @Override
  public BreakingRepository get() {
    // The DAO provider is called first, then the remote one, following Java's left-to-right
    // argument order. Neither result is checked before the constructor sees it.
    return newInstance(breakingDaoProvider.get(), breakingRemoteDataSourceProvider.get());
  }

  public static BreakingRepository_Factory create(Provider<BreakingDao> breakingDaoProvider,
      Provider<BreakingRemoteDataSource> breakingRemoteDataSourceProvider) {
    // Static entry point that only wraps the constructor and adds no validation of the providers.
    return new BreakingRepository_Factory(breakingDaoProvider, breakingRemoteDataSourceProvider);
  }

  public static BreakingRepository newInstance(BreakingDao breakingDao,
      BreakingRemoteDataSource breakingRemoteDataSource) {
    return new BreakingRepository(breakingDao, breakingRemoteDataSource);
  }
}
