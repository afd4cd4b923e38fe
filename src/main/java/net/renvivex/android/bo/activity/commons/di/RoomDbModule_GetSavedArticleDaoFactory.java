/*
 * Dagger Factory for SavedArticleDao: get() obtains an AaRoomDatabase from its provider and passes
 * it to RoomDbModule.getSavedArticleDao.
 */
package net.renvivex.android.bo.activity.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.dao.SavedArticleDao;
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDbModule_GetSavedArticleDaoFactory implements Factory<SavedArticleDao> {
  private final RoomDbModule module;

  private final Provider<AaRoomDatabase> dbProvider;

  public RoomDbModule_GetSavedArticleDaoFactory(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SavedArticleDao get() {
    // Nothing is cached; every call repeats both the provider lookup and the module call.
    return getSavedArticleDao(module, dbProvider.get());
  }

  public static RoomDbModule_GetSavedArticleDaoFactory create(RoomDbModule module, Provider<AaRoomDatabase> dbProvider) {
    return new RoomDbModule_GetSavedArticleDaoFactory(module, dbProvider);
  }

  public static SavedArticleDao getSavedArticleDao(RoomDbModule instance, AaRoomDatabase db) {
    // checkNotNullFromProvides throws NullPointerException if the module method yields null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.getSavedArticleDao(db));
  }
}
