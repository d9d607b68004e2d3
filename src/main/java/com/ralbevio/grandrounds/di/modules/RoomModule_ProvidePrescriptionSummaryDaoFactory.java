/*
 * Supplies a PrescriptionSummaryDao on request: get() resolves the IhAppDatabase from its provider
 * and hands it, with the RoomModule, to providePrescriptionSummaryDao. That method asks the module
 * for the DAO and passes the result to t.c before returning it.
 */
package com.ralbevio.grandrounds.di.modules;

import com.ralbevio.grandrounds.data.room.IhAppDatabase;

import prescriptions.PrescriptionSummaryDao;

import rn.t;

import vz.d;

public final class RoomModule_ProvidePrescriptionSummaryDaoFactory implements d {
  private final RoomModule module;

  private final d roomDatabaseProvider;

  private RoomModule_ProvidePrescriptionSummaryDaoFactory(RoomModule module,
      d roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public PrescriptionSummaryDao get() {
    // The cast assumes the provider yields an IhAppDatabase; any other type fails with
    // ClassCastException here, before the module is reached.
    return providePrescriptionSummaryDao(module, (IhAppDatabase) roomDatabaseProvider.get());
  }

  public static RoomModule_ProvidePrescriptionSummaryDaoFactory create(RoomModule module,
      d roomDatabaseProvider) {
    return new RoomModule_ProvidePrescriptionSummaryDaoFactory(module, roomDatabaseProvider);
  }

  public static PrescriptionSummaryDao providePrescriptionSummaryDao(RoomModule instance,
      IhAppDatabase roomDatabase) {
    PrescriptionSummaryDao dao = instance.providePrescriptionSummaryDao(roomDatabase);
    t.c(dao);
    return dao;
  }
}
