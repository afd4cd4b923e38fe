/*
 * Declares the hook that injects an ImageGalleryActivity's fields from the component.
 */
package net.renvivex.android.alhadath.ui.image;

public interface ImageGalleryActivity_GeneratedInjector {
  void injectImageGalleryActivity(ImageGalleryActivity imageGalleryActivity);
}
