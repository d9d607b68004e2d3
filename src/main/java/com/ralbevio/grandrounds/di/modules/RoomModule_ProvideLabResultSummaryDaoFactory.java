/*
 * Supplies a LabResultSummaryDao on request: get() takes an IhAppDatabase from the stored
 * provider, then passes it with the RoomModule to the static provideLabResultSummaryDao. That
 * method asks the module for the DAO and passes the result to t.c before returning it.
 */
package com.ralbevio.grandrounds.di.modules;

import com.ralbevio.grandrounds.data.room.IhAppDatabase;

import labresults.LabResultSummaryDao;

import rn.t;

import vz.d;

public final class RoomModule_ProvideLabResultSummaryDaoFactory implements d {
  private final RoomModule module;

  /**
   * Queried on every get() call, and no field keeps the result, so whether callers share one
   * database depends entirely on this provider.
   */
  private final d roomDatabaseProvider;

  private RoomModule_ProvideLabResultSummaryDaoFactory(RoomModule module,
      d roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public LabResultSummaryDao get() {
    return provideLabResultSummaryDao(module, (IhAppDatabase) roomDatabaseProvider.get());
  }

  public static RoomModule_ProvideLabResultSummaryDaoFactory create(RoomModule module,
      d roomDatabaseProvider) {
    return new RoomModule_ProvideLabResultSummaryDaoFactory(module, roomDatabaseProvider);
  }

  public static LabResultSummaryDao provideLabResultSummaryDao(RoomModule instance,
      IhAppDatabase roomDatabase) {
    LabResultSummaryDao dao = instance.provideLabResultSummaryDao(roomDatabase);
    t.c(dao);
    return dao;
  }
}
