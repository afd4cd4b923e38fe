/*
 * Fills the eventBus field of an ImageGalleryActivity from a stored Provider. The constructor and
 * create only keep the provider, and injectMembers asks it for a value and hands that value to the
 * static setter.
 */
package net.renvivex.android.alhadath.ui.image;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.renvivex.android.alhadath.utils.EventBus;

public final class ImageGalleryActivity_MembersInjector implements MembersInjector<ImageGalleryActivity> {
  private final Provider<EventBus> eventBusProvider;

  public ImageGalleryActivity_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ImageGalleryActivity> create(Provider<EventBus> eventBusProvider) {
    return new ImageGalleryActivity_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ImageGalleryActivity instance) {
    // The provider is called on every injection, so its binding's scope decides whether activities
    // share one EventBus.
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(ImageGalleryActivity instance, EventBus eventBus) {
    // This is a plain field write, so the target field cannot be private.
    instance.eventBus = eventBus;
  }
}
