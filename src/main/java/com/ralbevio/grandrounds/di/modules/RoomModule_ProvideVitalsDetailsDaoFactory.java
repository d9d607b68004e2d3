/*
 * Supplies a VitalsDetailsDao: get() resolves the IhAppDatabase from its provider and delegates to
 * the static provideVitalsDetailsDao. That method asks the RoomModule for the DAO and routes the
 * result through t.c before returning it.
 */
package com.ralbevio.grandrounds.di.modules;

import com.ralbevio.grandrounds.data.room.IhAppDatabase;

import rn.t;

import vitals.VitalsDetailsDao;

import vz.d;

public final class RoomModule_ProvideVitalsDetailsDaoFactory implements d {
  private final RoomModule module;

  private final d roomDatabaseProvider;

  private RoomModule_ProvideVitalsDetailsDaoFactory(RoomModule module,
      d roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public VitalsDetailsDao get() {
    return provideVitalsDetailsDao(module, (IhAppDatabase) roomDatabaseProvider.get());
  }

  public static RoomModule_ProvideVitalsDetailsDaoFactory create(RoomModule module,
      d roomDatabaseProvider) {
    return new RoomModule_ProvideVitalsDetailsDaoFactory(module, roomDatabaseProvider);
  }

  /**
   * Static, so an already-resolved database and module can produce the DAO without building a
   * factory instance.
   */
  public static VitalsDetailsDao provideVitalsDetailsDao(RoomModule instance,
      IhAppDatabase roomDatabase) {
    VitalsDetailsDao dao = instance.provideVitalsDetailsDao(roomDatabase);
    t.c(dao);
    return dao;
  }
}
