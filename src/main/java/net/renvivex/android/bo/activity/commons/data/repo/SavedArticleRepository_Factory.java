/*
 * Produces SavedArticleRepository objects from a single SavedArticleDao provider. get takes one
 * DAO from that provider and passes it to newInstance, which calls the repository constructor.
 */
package net.renvivex.android.bo.activity.commons.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.dao.SavedArticleDao;

@SuppressWarnings("unchecked")
public final class SavedArticleRepository_Factory implements Factory<SavedArticleRepository> {
  private final Provider<SavedArticleDao> savedArticleDaoProvider;

  public SavedArticleRepository_Factory(Provider<SavedArticleDao> savedArticleDaoProvider) {
    this.savedArticleDaoProvider = savedArticleDaoProvider;
  }

  @Override
  public SavedArticleRepository get() {
    // Each call asks the provider again. Whether two repositories share a DAO is decided by the
    // provider given to create, not here.
    return newInstance(savedArticleDaoProvider.get());
  }

  public static SavedArticleRepository_Factory create(
      Provider<SavedArticleDao> savedArticleDaoProvider) {
    return new SavedArticleRepository_Factory(savedArticleDaoProvider);
  }

  public static SavedArticleRepository newInstance(SavedArticleDao savedArticleDao) {
    return new SavedArticleRepository(savedArticleDao);
  }
}
