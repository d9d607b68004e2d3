package com.solrador.android.patient.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One vital read from Google Fit for a member ([email]) at [timestamp], of a [type] (steps, weight, ...),
 * kept once a type, time and member (table sync_data, as GoogleFitDatabase_Impl's schema names it).
 */
@Entity(tableName = "sync_data", indices = [Index(value = ["type", "timestamp", "email"], unique = true)])
data class GoogleFitSyncData(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val timestamp: Long,
    val type: String,
    val email: String,
    @ColumnInfo(name = "vital_value") val vitalValue: String?
)
