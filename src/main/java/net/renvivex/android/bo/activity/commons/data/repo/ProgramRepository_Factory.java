/*
 * Creates ProgramRepository objects for Dagger by combining a ProgramDao with a
 * ProgramsRemoteDataSource. The constructor, or the static create that wraps it, captures the two
 * providers in final fields. get draws a DAO and a remote source from them and builds the
 * repository through newInstance, so the same construction path serves both entry points.
 */
package net.renvivex.android.bo.activity.commons.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.dao.ProgramDao;
import net.renvivex.android.bo.activity.commons.data.remote.ProgramsRemoteDataSource;

@SuppressWarnings("unchecked")
public final class ProgramRepository_Factory implements Factory<ProgramRepository> {
  private final Provider<ProgramDao> programDaoProvider;

  private final Provider<ProgramsRemoteDataSource> programsRemoteDataSourceProvider;

  public ProgramRepository_Factory(Provider<ProgramDao> programDaoProvider,
      Provider<ProgramsRemoteDataSource> programsRemoteDataSourceProvider) {
    this.programDaoProvider = programDaoProvider;
    this.programsRemoteDataSourceProvider = programsRemoteDataSourceProvider;
  }

  @Override
  public ProgramRepository get() {
    // A new ProgramRepository is made on each call. Any sharing of the DAO or remote source
    // depends on the providers passed in, not on this class.
    return newInstance(programDaoProvider.get(), programsRemoteDataSourceProvider.get());
  }

  public static ProgramRepository_Factory create(Provider<ProgramDao> programDaoProvider,
      Provider<ProgramsRemoteDataSource> programsRemoteDataSourceProvider) {
    return new ProgramRepository_Factory(programDaoProvider, programsRemoteDataSourceProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand.
   */
  public static ProgramRepository newInstance(ProgramDao programDao,
      ProgramsRemoteDataSource programsRemoteDataSource) {
    return new ProgramRepository(programDao, programsRemoteDataSource);
  }
}
