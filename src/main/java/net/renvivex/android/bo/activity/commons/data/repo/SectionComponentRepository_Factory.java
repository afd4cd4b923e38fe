/*
 * Supplies SectionComponentRepository objects to Dagger. Each one receives the whole Room database
 * rather than a single DAO, plus a SectionComponentsRemoteDataSource. Both providers are held in
 * final fields set by the constructor or create. get asks each provider for a value and routes
 * them through newInstance to the repository constructor.
 */
package net.renvivex.android.bo.activity.commons.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase;
import net.renvivex.android.bo.activity.commons.data.remote.SectionComponentsRemoteDataSource;

@SuppressWarnings("unchecked")
public final class SectionComponentRepository_Factory implements Factory<SectionComponentRepository> {
  private final Provider<AaRoomDatabase> databaseProvider;

  private final Provider<SectionComponentsRemoteDataSource> sectionComponentsRemoteDataSourceProvider;

  public SectionComponentRepository_Factory(Provider<AaRoomDatabase> databaseProvider,
      Provider<SectionComponentsRemoteDataSource> sectionComponentsRemoteDataSourceProvider) {
    this.databaseProvider = databaseProvider;
    this.sectionComponentsRemoteDataSourceProvider = sectionComponentsRemoteDataSourceProvider;
  }

  @Override
  public SectionComponentRepository get() {
    // The database provider is evaluated before the remote provider. A new repository is produced
    // on every call.
    return newInstance(databaseProvider.get(), sectionComponentsRemoteDataSourceProvider.get());
  }

  public static SectionComponentRepository_Factory create(
      Provider<AaRoomDatabase> databaseProvider,
      Provider<SectionComponentsRemoteDataSource> sectionComponentsRemoteDataSourceProvider) {
    return new SectionComponentRepository_Factory(databaseProvider, sectionComponentsRemoteDataSourceProvider);
  }

  /**
   * The parameter order, database then remote source, must match the repository constructor. The
   * get method depends on this same order.
   */
  public static SectionComponentRepository newInstance(AaRoomDatabase database,
      SectionComponentsRemoteDataSource sectionComponentsRemoteDataSource) {
    return new SectionComponentRepository(database, sectionComponentsRemoteDataSource);
  }
}
