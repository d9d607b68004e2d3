/*
 * Supplies a BadgeCountDao by reading the IhAppDatabase from roomDatabaseProvider and asking the
 * stored RoomModule for the DAO on that database. get() reads the provider and casts its value
 * each time. The static method delegates to the module and passes the DAO to t.c before returning
 * it.
 */
package com.ralbevio.grandrounds.di.modules;

import com.ralbevio.grandrounds.data.room.IhAppDatabase;

import badge.BadgeCountDao;

import rn.t;

import vz.d;

public final class RoomModule_ProvideBadgeCountDaoFactory implements d {
  private final RoomModule module;

  /**
   * This provider is read on every get(), so which database the DAO uses depends on what the
   * provider returns at that moment.
   */
  private final d roomDatabaseProvider;

  @Override
  public BadgeCountDao get() {
    return provideBadgeCountDao(module, (IhAppDatabase) roomDatabaseProvider.get());
  }

  private RoomModule_ProvideBadgeCountDaoFactory(RoomModule module, d roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  public static RoomModule_ProvideBadgeCountDaoFactory create(RoomModule module,
      d roomDatabaseProvider) {
    return new RoomModule_ProvideBadgeCountDaoFactory(module, roomDatabaseProvider);
  }

  public static BadgeCountDao provideBadgeCountDao(RoomModule instance,
      IhAppDatabase roomDatabase) {
    BadgeCountDao dao = instance.provideBadgeCountDao(roomDatabase);
    t.c(dao);
    return dao;
  }
}
