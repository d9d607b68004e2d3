/*
 * Supplies the IhAppDatabase by passing the application Context from appContextProvider to
 * RoomDatabaseModule's singleton INSTANCE. Because that singleton is reached statically, no module
 * object is stored.
 */
package com.ralbevio.grandrounds.di.modules;

import android.content.Context;

import com.ralbevio.grandrounds.data.room.IhAppDatabase;

import rn.t;

import vz.d;

public final class RoomDatabaseModule_ProvideIhAppDatabaseFactory implements d {
  private final d appContextProvider;

  @Override
  public IhAppDatabase get() {
    return provideIhAppDatabase((Context) appContextProvider.get());
  }

  private RoomDatabaseModule_ProvideIhAppDatabaseFactory(d appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static RoomDatabaseModule_ProvideIhAppDatabaseFactory create(
      d appContextProvider) {
    return new RoomDatabaseModule_ProvideIhAppDatabaseFactory(appContextProvider);
  }

  public static IhAppDatabase provideIhAppDatabase(Context appContext) {
    // This class keeps no reference to the database between calls. Each get() asks INSTANCE again,
    // and the result goes through t.c before it is returned.
    IhAppDatabase database = RoomDatabaseModule.INSTANCE.provideIhAppDatabase(appContext);
    t.c(database);
    return database;
  }
}
