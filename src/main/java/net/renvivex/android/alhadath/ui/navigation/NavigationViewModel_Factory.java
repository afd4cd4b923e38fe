/*
 * Builds NavigationViewModel instances from a section repository, an article repository and a
 * language string. The three providers are kept in fields. get() pulls one value from each, in
 * constructor order, and passes them to newInstance, which calls the view model's constructor.
 * create is the static entry point that wraps the providers, and newInstance can be called
 * directly when the arguments are already in hand.
 */
package net.renvivex.android.alhadath.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepositoryInterface;
import net.renvivex.android.bo.activity.commons.data.repo.SectionRepositoryInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  private final Provider<SectionRepositoryInterface> repositoryProvider;

  private final Provider<ArticleRepositoryInterface> articleRepositoryProvider;

  // Supplies the language string that becomes the view model's third constructor argument.
  private final Provider<String> langProvider;

  public NavigationViewModel_Factory(Provider<SectionRepositoryInterface> repositoryProvider,
      Provider<ArticleRepositoryInterface> articleRepositoryProvider,
      Provider<String> langProvider) {
    this.repositoryProvider = repositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.langProvider = langProvider;
  }

  @Override
  public NavigationViewModel get() {
    // Each call builds a new view model and queries all three providers again; no instance is
    // cached here.
    return newInstance(repositoryProvider.get(), articleRepositoryProvider.get(), langProvider.get());
  }

  public static NavigationViewModel_Factory create(
      Provider<SectionRepositoryInterface> repositoryProvider,
      Provider<ArticleRepositoryInterface> articleRepositoryProvider,
      Provider<String> langProvider) {
    return new NavigationViewModel_Factory(repositoryProvider, articleRepositoryProvider, langProvider);
  }

  public static NavigationViewModel newInstance(SectionRepositoryInterface repository,
      ArticleRepositoryInterface articleRepository, String lang) {
    return new NavigationViewModel(repository, articleRepository, lang);
  }
}
