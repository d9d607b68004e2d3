/*
 * Room database that stores GoogleFitSyncData rows at schema version 9 and exposes them only
 * through googleFitDao.
 */
package com.solrador.android.patient.data.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [GoogleFitSyncData::class], version = 9, exportSchema = false)
abstract class GoogleFitDatabase : RoomDatabase() {
    abstract fun googleFitDao(): GoogleFitDao
}
