/*
 * Exposes each DAO of the IhAppDatabase Room database as its own binding, so a class can inject
 * just the DAO it needs instead of the whole database. None of these providers is scoped, so every
 * injection asks the database for its DAO again. IhAppDatabase itself must have its own binding in
 * the graph, and each accessor called here must be declared on it.
 */
package com.ralbevio.grandrounds.di.modules

import badgecount.BadgeCountDao
import com.ralbevio.grandrounds.data.room.IhAppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import documents.DocumentSummaryDao
import laborders.LabOpenOrdersDao
import labresults.LabResultSummaryDao
import prescriptions.PrescriptionSummaryDao
import vitals.VitalsDetailsDao

@Module
@InstallIn(SingletonComponent::class)
class RoomModule {
    @Provides
    fun provideLabOpenOrdersDao(
        roomDatabase: IhAppDatabase,
    ): LabOpenOrdersDao = roomDatabase.labOpenOrdersDao()

    @Provides
    fun provideLabResultSummaryDao(
        roomDatabase: IhAppDatabase,
    ): LabResultSummaryDao = roomDatabase.labResultSummaryDao()

    @Provides
    fun provideDocumentSummaryDao(
        roomDatabase: IhAppDatabase,
    ): DocumentSummaryDao = roomDatabase.documentSummaryDao()

    @Provides
    fun providePrescriptionSummaryDao(
        roomDatabase: IhAppDatabase,
    ): PrescriptionSummaryDao = roomDatabase.prescriptionSummaryDao()

    @Provides
    fun provideVitalsDetailsDao(
        roomDatabase: IhAppDatabase,
    ): VitalsDetailsDao = roomDatabase.vitalsDetailsDao()

    @Provides
    fun provideBadgeCountDao(
        roomDatabase: IhAppDatabase,
    ): BadgeCountDao = roomDatabase.badgeCountDao()
}
