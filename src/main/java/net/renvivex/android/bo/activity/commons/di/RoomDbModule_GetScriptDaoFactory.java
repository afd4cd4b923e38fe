/*
 * Dagger Factory for ScriptDao: get() takes an AaRoomDatabase from its provider and passes it to
 * RoomDbModule.getScriptDao.
 */
package net.renvivex.android.bo.activity.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.dao.ScriptDao;
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDbModule_GetScriptDaoFactory implements Factory<ScriptDao> {
  private final RoomDbModule module;

  private final Provider<AaRoomDatabase> dbProvider;

  public RoomDbModule_GetScriptDaoFactory(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ScriptDao get() {
    return getScriptDao(module, dbProvider.get());
  }

  // Does the same as the constructor; neither the provider nor the module is called until get().
  public static RoomDbModule_GetScriptDaoFactory create(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    return new RoomDbModule_GetScriptDaoFactory(module, dbProvider);
  }

  public static ScriptDao getScriptDao(RoomDbModule instance, AaRoomDatabase db) {
    // A null DAO from getScriptDao fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getScriptDao(db));
  }
}
