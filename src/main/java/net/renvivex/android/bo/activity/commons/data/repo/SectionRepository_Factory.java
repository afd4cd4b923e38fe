/*
 * Builds SectionRepository objects for Dagger from three dependencies: a SectionDao, a ThemeDao
 * and a SectionsRemoteDataSource. Each comes from its own provider, stored once at construction.
 * get reads all three and passes them to newInstance in that fixed order, which then calls the
 * repository constructor.
 */
package net.renvivex.android.bo.activity.commons.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.dao.SectionDao;
import net.renvivex.android.bo.activity.commons.data.dao.ThemeDao;
import net.renvivex.android.bo.activity.commons.data.remote.SectionsRemoteDataSource;

@SuppressWarnings("unchecked")
public final class SectionRepository_Factory implements Factory<SectionRepository> {
  private final Provider<SectionDao> sectionDaoProvider;

  private final Provider<ThemeDao> themeDaoProvider;

  private final Provider<SectionsRemoteDataSource> sectionsRemoteDataSourceProvider;

  public SectionRepository_Factory(Provider<SectionDao> sectionDaoProvider,
      Provider<ThemeDao> themeDaoProvider, Provider<SectionsRemoteDataSource> sectionsRemoteDataSourceProvider) {
    this.sectionDaoProvider = sectionDaoProvider;
    this.themeDaoProvider = themeDaoProvider;
    this.sectionsRemoteDataSourceProvider = sectionsRemoteDataSourceProvider;
  }

  @Override
  public SectionRepository get() {
    // The arguments are evaluated left to right, so the providers are queried in the order section
    // DAO, theme DAO, remote source. Each call yields a fresh repository, and no results are
    // checked.
    return newInstance(sectionDaoProvider.get(), themeDaoProvider.get(), sectionsRemoteDataSourceProvider.get());
  }

  public static SectionRepository_Factory create(Provider<SectionDao> sectionDaoProvider,
      Provider<ThemeDao> themeDaoProvider,
      Provider<SectionsRemoteDataSource> sectionsRemoteDataSourceProvider) {
    return new SectionRepository_Factory(sectionDaoProvider, themeDaoProvider, sectionsRemoteDataSourceProvider);
  }

  /**
   * The argument order here, section DAO then theme DAO, must match the repository constructor.
   * Swapping the two DAOs would not compile because their types differ.
   */
  public static SectionRepository newInstance(SectionDao sectionDao, ThemeDao themeDao,
      SectionsRemoteDataSource sectionsRemoteDataSource) {
    return new SectionRepository(sectionDao, themeDao, sectionsRemoteDataSource);
  }
}
