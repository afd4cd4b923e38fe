/*
 * Dagger Factory for StreamDao: get() obtains an AaRoomDatabase from its provider and hands it to
 * RoomDbModule.getStreamDao.
 */
package net.renvivex.android.bo.activity.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.dao.StreamDao;
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDbModule_GetStreamDaoFactory implements Factory<StreamDao> {
  private final RoomDbModule module;

  private final Provider<AaRoomDatabase> dbProvider;

  public RoomDbModule_GetStreamDaoFactory(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public StreamDao get() {
    // No DAO is kept between calls; each get() runs the module method again.
    return getStreamDao(module, dbProvider.get());
  }

  public static RoomDbModule_GetStreamDaoFactory create(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    return new RoomDbModule_GetStreamDaoFactory(module, dbProvider);
  }

  public static StreamDao getStreamDao(RoomDbModule instance, AaRoomDatabase db) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getStreamDao(db));
  }
}
