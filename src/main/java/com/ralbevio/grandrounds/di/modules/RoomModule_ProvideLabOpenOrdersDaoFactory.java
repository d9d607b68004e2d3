/*
 * Supplies a LabOpenOrdersDao by fetching the IhAppDatabase from roomDatabaseProvider and asking
 * the stored RoomModule for the DAO on it. Each get() reads and casts the provider value. The
 * static method delegates and runs the DAO through t.c before returning it.
 */
package com.ralbevio.grandrounds.di.modules;

import com.ralbevio.grandrounds.data.room.IhAppDatabase;

import rn.t;

import vz.d;

import labs.LabOpenOrdersDao;

public final class RoomModule_ProvideLabOpenOrdersDaoFactory implements d {
  private final RoomModule module;

  private final d roomDatabaseProvider;

  @Override
  public LabOpenOrdersDao get() {
    return provideLabOpenOrdersDao(module, (IhAppDatabase) roomDatabaseProvider.get());
  }

  private RoomModule_ProvideLabOpenOrdersDaoFactory(RoomModule module, d roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  public static RoomModule_ProvideLabOpenOrdersDaoFactory create(RoomModule module,
      d roomDatabaseProvider) {
    return new RoomModule_ProvideLabOpenOrdersDaoFactory(module, roomDatabaseProvider);
  }

  public static LabOpenOrdersDao provideLabOpenOrdersDao(RoomModule instance,
      IhAppDatabase roomDatabase) {
    // The module is asked again on every get(); this class holds no DAO between calls.
    LabOpenOrdersDao dao = instance.provideLabOpenOrdersDao(roomDatabase);
    t.c(dao);
    return dao;
  }
}
