package com.ralbevio.grandrounds.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import badgecount.BadgeCountDao
import badgecount.BadgeCountEntity
import documents.DocumentSummaryDao
import laborders.LabOpenOrdersDao
import labresults.LabResultSummaryDao
import prescriptions.PrescriptionSummaryDao
import vitals.VitalsDetailsDao

/**
 * The app's Room database: one DAO per cached summary, handed out by RoomModule; logout empties it
 * with clearAllTables.
 */
@Database(entities = [BadgeCountEntity::class], version = 1, exportSchema = false)
abstract class IhAppDatabase : RoomDatabase() {
    abstract fun labOpenOrdersDao(): LabOpenOrdersDao

    abstract fun labResultSummaryDao(): LabResultSummaryDao

    abstract fun documentSummaryDao(): DocumentSummaryDao

    abstract fun prescriptionSummaryDao(): PrescriptionSummaryDao

    abstract fun vitalsDetailsDao(): VitalsDetailsDao

    abstract fun badgeCountDao(): BadgeCountDao
}
