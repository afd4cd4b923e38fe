/*
 * Supplies a String as a Dagger Factory: get() defers to the static provide(), which returns
 * ImageViewModel_HiltModules.KeyModule.provide() and throws through checkNotNullFromProvides if
 * that result is null.
 */
package net.renvivex.android.alhadath.ui.image;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading this holder class builds the single instance lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
