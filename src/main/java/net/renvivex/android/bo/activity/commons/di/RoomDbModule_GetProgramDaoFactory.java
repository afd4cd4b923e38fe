/*
 * Dagger Factory for ProgramDao: get() passes a provided AaRoomDatabase to
 * RoomDbModule.getProgramDao and returns the DAO.
 */
package net.renvivex.android.bo.activity.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.dao.ProgramDao;
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDbModule_GetProgramDaoFactory implements Factory<ProgramDao> {
  private final RoomDbModule module;

  private final Provider<AaRoomDatabase> dbProvider;

  // Only stores the module and the provider; the database is not requested until get() runs.
  public RoomDbModule_GetProgramDaoFactory(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ProgramDao get() {
    return getProgramDao(module, dbProvider.get());
  }

  public static RoomDbModule_GetProgramDaoFactory create(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    return new RoomDbModule_GetProgramDaoFactory(module, dbProvider);
  }

  public static ProgramDao getProgramDao(RoomDbModule instance, AaRoomDatabase db) {
    // A null from getProgramDao becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.getProgramDao(db));
  }
}
