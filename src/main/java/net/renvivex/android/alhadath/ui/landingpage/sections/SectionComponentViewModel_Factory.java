/*
 * Creates SectionComponentViewModel objects for Dagger by asking a provider for the section
 * repository and passing it to the constructor through newInstance. The repository is typed by its
 * interface, so whichever implementation the component binds is the one the view model receives.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.repo.SectionComponentRepositoryInterface;

public final class SectionComponentViewModel_Factory implements Factory<SectionComponentViewModel> {
  private final Provider<SectionComponentRepositoryInterface> repositoryProvider;

  public SectionComponentViewModel_Factory(
      Provider<SectionComponentRepositoryInterface> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SectionComponentViewModel get() {
    // The repository is requested on every get, so the repository binding's scope decides whether
    // view models share one instance.
    return newInstance(repositoryProvider.get());
  }

  public static SectionComponentViewModel_Factory create(
      Provider<SectionComponentRepositoryInterface> repositoryProvider) {
    return new SectionComponentViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so callers holding a repository can build the view model directly without a Provider.
   */
  public static SectionComponentViewModel newInstance(
      SectionComponentRepositoryInterface repository) {
    return new SectionComponentViewModel(repository);
  }
}
