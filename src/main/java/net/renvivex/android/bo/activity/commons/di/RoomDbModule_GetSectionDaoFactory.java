/*
 * Dagger Factory for SectionDao: get() passes a provided AaRoomDatabase to
 * RoomDbModule.getSectionDao and returns the result.
 */
package net.renvivex.android.bo.activity.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.dao.SectionDao;
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDbModule_GetSectionDaoFactory implements Factory<SectionDao> {
  private final RoomDbModule module;

  private final Provider<AaRoomDatabase> dbProvider;

  public RoomDbModule_GetSectionDaoFactory(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SectionDao get() {
    // The provider is asked on each call, so the DAO comes from whatever database it returns then.
    return getSectionDao(module, dbProvider.get());
  }

  public static RoomDbModule_GetSectionDaoFactory create(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    return new RoomDbModule_GetSectionDaoFactory(module, dbProvider);
  }

  public static SectionDao getSectionDao(RoomDbModule instance, AaRoomDatabase db) {
    // checkNotNullFromProvides throws NullPointerException when getSectionDao returns null.
    return Preconditions.checkNotNullFromProvides(instance.getSectionDao(db));
  }
}
