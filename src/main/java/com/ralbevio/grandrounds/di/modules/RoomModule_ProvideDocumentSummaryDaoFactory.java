/*
 * Supplies a DocumentSummaryDao by taking the IhAppDatabase from roomDatabaseProvider and having
 * the stored RoomModule derive the DAO from it. get() reads and casts the provider value on each
 * call. The static method delegates and passes the DAO through t.c before returning it.
 */
package com.ralbevio.grandrounds.di.modules;

import com.ralbevio.grandrounds.data.room.IhAppDatabase;

import documents.DocumentSummaryDao;

import rn.t;

import vz.d;

public final class RoomModule_ProvideDocumentSummaryDaoFactory implements d {
  private final RoomModule module;

  private final d roomDatabaseProvider;

  @Override
  public DocumentSummaryDao get() {
    // A provider value that is not an IhAppDatabase throws ClassCastException here, before the
    // module is called.
    return provideDocumentSummaryDao(module, (IhAppDatabase) roomDatabaseProvider.get());
  }

  private RoomModule_ProvideDocumentSummaryDaoFactory(RoomModule module, d roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  public static RoomModule_ProvideDocumentSummaryDaoFactory create(RoomModule module,
      d roomDatabaseProvider) {
    return new RoomModule_ProvideDocumentSummaryDaoFactory(module, roomDatabaseProvider);
  }

  public static DocumentSummaryDao provideDocumentSummaryDao(RoomModule instance,
      IhAppDatabase roomDatabase) {
    DocumentSummaryDao dao = instance.provideDocumentSummaryDao(roomDatabase);
    t.c(dao);
    return dao;
  }
}
