/*
 * Dagger Factory for BreakingDao: get() obtains an AaRoomDatabase from its provider and passes it
 * to RoomDbModule.getBreakingDao.
 */
package net.renvivex.android.bo.activity.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.dao.BreakingDao;
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDbModule_GetBreakingDaoFactory implements Factory<BreakingDao> {
  private final RoomDbModule module;

  // Source of the database argument. It is asked on each get() call, and the DAO comes from
  // whatever database it returns.
  private final Provider<AaRoomDatabase> dbProvider;

  public RoomDbModule_GetBreakingDaoFactory(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BreakingDao get() {
    return getBreakingDao(module, dbProvider.get());
  }

  public static RoomDbModule_GetBreakingDaoFactory create(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    return new RoomDbModule_GetBreakingDaoFactory(module, dbProvider);
  }

  public static BreakingDao getBreakingDao(RoomDbModule instance, AaRoomDatabase db) {
    // checkNotNullFromProvides throws NullPointerException if getBreakingDao returns null.
    return Preconditions.checkNotNullFromProvides(instance.getBreakingDao(db));
  }
}
