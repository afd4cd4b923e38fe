/*
 * Builds ImageViewModel instances for Dagger. get asks the ImageDao provider for a DAO and passes
 * it to newInstance, which calls the constructor.
 */
package net.renvivex.android.alhadath.ui.image;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.dao.ImageDao;

public final class ImageViewModel_Factory implements Factory<ImageViewModel> {
  private final Provider<ImageDao> imageDaoProvider;

  public ImageViewModel_Factory(Provider<ImageDao> imageDaoProvider) {
    this.imageDaoProvider = imageDaoProvider;
  }

  @Override
  public ImageViewModel get() {
    // The DAO is requested on every get, so each view model receives whatever the provider returns
    // at that moment.
    return newInstance(imageDaoProvider.get());
  }

  public static ImageViewModel_Factory create(Provider<ImageDao> imageDaoProvider) {
    return new ImageViewModel_Factory(imageDaoProvider);
  }

  /**
   * Static, so a caller that already holds an ImageDao can build the view model without a
   * Provider.
   */
  public static ImageViewModel newInstance(ImageDao imageDao) {
    return new ImageViewModel(imageDao);
  }
}
