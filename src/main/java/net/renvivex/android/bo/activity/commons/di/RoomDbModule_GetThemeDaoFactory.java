/*
 * Dagger Factory for ThemeDao: get() takes an AaRoomDatabase from its provider and passes it to
 * RoomDbModule.getThemeDao.
 */
package net.renvivex.android.bo.activity.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.dao.ThemeDao;
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDbModule_GetThemeDaoFactory implements Factory<ThemeDao> {
  private final RoomDbModule module;

  private final Provider<AaRoomDatabase> dbProvider;

  public RoomDbModule_GetThemeDaoFactory(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ThemeDao get() {
    return getThemeDao(module, dbProvider.get());
  }

  // Stores the providers without calling them, so no database is requested until get().
  public static RoomDbModule_GetThemeDaoFactory create(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    return new RoomDbModule_GetThemeDaoFactory(module, dbProvider);
  }

  public static ThemeDao getThemeDao(RoomDbModule instance, AaRoomDatabase db) {
    // checkNotNullFromProvides rejects a null ThemeDao with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getThemeDao(db));
  }
}
