/*
 * Creates SectionViewModel instances from a section repository and a language string. get() takes
 * one value from each stored provider, repository first, and forwards them to newInstance, which
 * calls the constructor. create wraps the providers in a new factory.
 */
package net.renvivex.android.alhadath.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.repo.SectionRepositoryInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SectionViewModel_Factory implements Factory<SectionViewModel> {
  private final Provider<SectionRepositoryInterface> repositoryProvider;

  private final Provider<String> langProvider;

  public SectionViewModel_Factory(Provider<SectionRepositoryInterface> repositoryProvider,
      Provider<String> langProvider) {
    this.repositoryProvider = repositoryProvider;
    this.langProvider = langProvider;
  }

  @Override
  public SectionViewModel get() {
    // Builds a new view model on every call rather than reusing one.
    return newInstance(repositoryProvider.get(), langProvider.get());
  }

  public static SectionViewModel_Factory create(
      Provider<SectionRepositoryInterface> repositoryProvider, Provider<String> langProvider) {
    return new SectionViewModel_Factory(repositoryProvider, langProvider);
  }

  public static SectionViewModel newInstance(SectionRepositoryInterface repository, String lang) {
    return new SectionViewModel(repository, lang);
  }
}
