/*
 * Builds SearchViewModel instances from an article repository, a language string and a network
 * flag. get() pulls one value from each provider, in that order, and passes them to newInstance,
 * which calls the constructor. create wraps the providers in a new factory.
 */
package net.renvivex.android.alhadath.ui.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepositoryInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<ArticleRepositoryInterface> articleRepositoryProvider;

  private final Provider<String> appLangProvider;

  // Yields a boxed Boolean that is unboxed when it is passed to newInstance, so a null from this
  // provider makes get() throw NullPointerException.
  private final Provider<Boolean> hasNetWorkProvider;

  public SearchViewModel_Factory(Provider<ArticleRepositoryInterface> articleRepositoryProvider,
      Provider<String> appLangProvider, Provider<Boolean> hasNetWorkProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.appLangProvider = appLangProvider;
    this.hasNetWorkProvider = hasNetWorkProvider;
  }

  @Override
  public SearchViewModel get() {
    // Every call queries all three providers, so the network flag is whatever the provider returns
    // at that call.
    return newInstance(articleRepositoryProvider.get(), appLangProvider.get(), hasNetWorkProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<ArticleRepositoryInterface> articleRepositoryProvider,
      Provider<String> appLangProvider, Provider<Boolean> hasNetWorkProvider) {
    return new SearchViewModel_Factory(articleRepositoryProvider, appLangProvider, hasNetWorkProvider);
  }

  public static SearchViewModel newInstance(ArticleRepositoryInterface articleRepository,
      String appLang, boolean hasNetWork) {
    return new SearchViewModel(articleRepository, appLang, hasNetWork);
  }
}
