/*
 * Dagger Factory for ImageDao: get() takes an AaRoomDatabase from its provider and passes it to
 * RoomDbModule.getImageDao.
 */
package net.renvivex.android.bo.activity.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.dao.ImageDao;
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDbModule_GetImageDaoFactory implements Factory<ImageDao> {
  private final RoomDbModule module;

  private final Provider<AaRoomDatabase> dbProvider;

  public RoomDbModule_GetImageDaoFactory(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ImageDao get() {
    return getImageDao(module, dbProvider.get());
  }

  // Does the same as the constructor. It stores the providers without calling them, so no DAO is
  // built until get().
  public static RoomDbModule_GetImageDaoFactory create(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    return new RoomDbModule_GetImageDaoFactory(module, dbProvider);
  }

  public static ImageDao getImageDao(RoomDbModule instance, AaRoomDatabase db) {
    // A null DAO from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getImageDao(db));
  }
}
