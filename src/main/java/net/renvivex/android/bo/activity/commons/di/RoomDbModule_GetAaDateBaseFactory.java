/*
 * Dagger Factory for AaRoomDatabase: get() passes a provided Context to RoomDbModule.getAaDateBase
 * and returns the database it yields.
 */
package net.renvivex.android.bo.activity.commons.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomDbModule_GetAaDateBaseFactory implements Factory<AaRoomDatabase> {
  private final RoomDbModule module;

  private final Provider<Context> contextProvider;

  public RoomDbModule_GetAaDateBaseFactory(RoomDbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AaRoomDatabase get() {
    // No database is held here, and each get() calls the module method again. Keeping a single
    // database instance is not done by this class.
    return getAaDateBase(module, contextProvider.get());
  }

  public static RoomDbModule_GetAaDateBaseFactory create(RoomDbModule module, Provider<Context> contextProvider) {
    return new RoomDbModule_GetAaDateBaseFactory(module, contextProvider);
  }

  public static AaRoomDatabase getAaDateBase(RoomDbModule instance, Context context) {
    // A null database from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getAaDateBase(context));
  }
}
