package com.solrador.android.patient.data.local

import androidx.room.Dao

/** The Google Fit vitals kept on the device; no caller in the tree reads or writes them yet. */
@Dao
interface GoogleFitDao
