/*
 * Dagger Factory for OtherLiveDao: get() obtains an AaRoomDatabase from its provider and hands it
 * to RoomDbModule.getOtherLiveDao.
 */
package net.renvivex.android.bo.activity.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.dao.OtherLiveDao;
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDbModule_GetOtherLiveDaoFactory implements Factory<OtherLiveDao> {
  private final RoomDbModule module;

  private final Provider<AaRoomDatabase> dbProvider;

  public RoomDbModule_GetOtherLiveDaoFactory(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public OtherLiveDao get() {
    // Each call asks the provider for the database and runs the module method again; this class
    // keeps no DAO.
    return getOtherLiveDao(module, dbProvider.get());
  }

  public static RoomDbModule_GetOtherLiveDaoFactory create(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    return new RoomDbModule_GetOtherLiveDaoFactory(module, dbProvider);
  }

  public static OtherLiveDao getOtherLiveDao(RoomDbModule instance, AaRoomDatabase db) {
    // checkNotNullFromProvides throws NullPointerException when getOtherLiveDao returns null.
    return Preconditions.checkNotNullFromProvides(instance.getOtherLiveDao(db));
  }
}
