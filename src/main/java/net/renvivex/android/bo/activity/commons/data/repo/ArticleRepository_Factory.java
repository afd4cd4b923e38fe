/*
 * Builds ArticleRepository objects for Dagger from a Room database and an article remote data
 * source. Two providers are stored once, through the constructor or create. Each get call then
 * takes one value from each provider and hands both to newInstance, which calls the repository
 * constructor.
 */
package net.renvivex.android.bo.activity.commons.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase;
import net.renvivex.android.bo.activity.commons.data.remote.ArticlesRemoteDataSource;

@SuppressWarnings("unchecked")
public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
  /**
   * Read again on every get call; the factory itself keeps no database between calls.
   */
  private final Provider<AaRoomDatabase> dataBaseProvider;

  private final Provider<ArticlesRemoteDataSource> articlesRemoteDataSourceProvider;

  public ArticleRepository_Factory(Provider<AaRoomDatabase> dataBaseProvider,
      Provider<ArticlesRemoteDataSource> articlesRemoteDataSourceProvider) {
    this.dataBaseProvider = dataBaseProvider;
    this.articlesRemoteDataSourceProvider = articlesRemoteDataSourceProvider;
  }

  @Override
  public ArticleRepository get() {
    // Java evaluates arguments left to right, so the database provider is queried before the
    // remote source provider. Whatever they return, null included, is passed on without a check.
    return newInstance(dataBaseProvider.get(), articlesRemoteDataSourceProvider.get());
  }

  public static ArticleRepository_Factory create(Provider<AaRoomDatabase> dataBaseProvider,
      Provider<ArticlesRemoteDataSource> articlesRemoteDataSourceProvider) {
    return new ArticleRepository_Factory(dataBaseProvider, articlesRemoteDataSourceProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a repository without any provider.
   */
  public static ArticleRepository newInstance(AaRoomDatabase dataBase,
      ArticlesRemoteDataSource articlesRemoteDataSource) {
    return new ArticleRepository(dataBase, articlesRemoteDataSource);
  }
}
