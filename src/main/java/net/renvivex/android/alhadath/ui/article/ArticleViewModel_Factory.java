/*
 * Builds ArticleViewModel instances: the factory holds three providers from construction, and each
 * get() call pulls one value from every provider and hands them to newInstance, which runs the
 * view model constructor. The static create builds the factory from providers, while newInstance
 * skips the providers and takes ready values.
 */
package net.renvivex.android.alhadath.ui.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepositoryInterface;
import net.renvivex.android.bo.activity.commons.data.repo.SavedArticleRepositoryInterface;

public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  private final Provider<ArticleRepositoryInterface> articleRepositoryProvider;

  private final Provider<SavedArticleRepositoryInterface> savedArticleRepositoryProvider;

  /**
   * Its Boolean is unboxed into newInstance's boolean parameter, so a null from this provider
   * makes get() throw NullPointerException.
   */
  private final Provider<Boolean> hasNetWorkProvider;

  public ArticleViewModel_Factory(
      Provider<ArticleRepositoryInterface> articleRepositoryProvider,
      Provider<SavedArticleRepositoryInterface> savedArticleRepositoryProvider,
      Provider<Boolean> hasNetWorkProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.savedArticleRepositoryProvider = savedArticleRepositoryProvider;
    this.hasNetWorkProvider = hasNetWorkProvider;
  }

  @Override
  public ArticleViewModel get() {
    // The providers are asked every time get() runs, in argument order, so whether the
    // repositories are new or shared objects depends on how each provider is scoped, not on this
    // factory.
    return newInstance(articleRepositoryProvider.get(), savedArticleRepositoryProvider.get(), hasNetWorkProvider.get());
  }

  public static ArticleViewModel_Factory create(
      Provider<ArticleRepositoryInterface> articleRepositoryProvider,
      Provider<SavedArticleRepositoryInterface> savedArticleRepositoryProvider,
      Provider<Boolean> hasNetWorkProvider) {
    return new ArticleViewModel_Factory(articleRepositoryProvider, savedArticleRepositoryProvider, hasNetWorkProvider);
  }

  public static ArticleViewModel newInstance(ArticleRepositoryInterface articleRepository,
      SavedArticleRepositoryInterface savedArticleRepository, boolean hasNetWork) {
    return new ArticleViewModel(articleRepository, savedArticleRepository, hasNetWork);
  }
}
