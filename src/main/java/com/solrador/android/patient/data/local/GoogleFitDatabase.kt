package com.solrador.android.patient.data.local

import androidx.room.RoomDatabase

/**
 * Callers reach the stored fitness data only through googleFitDao.
 */
abstract class GoogleFitDatabase : RoomDatabase() {
    abstract fun googleFitDao(): GoogleFitDao
}
