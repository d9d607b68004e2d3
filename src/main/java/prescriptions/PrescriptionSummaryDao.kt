package prescriptions

import androidx.room.Dao

/** The prescription DAO of IhAppDatabase; no caller in the tree queries it yet, so it declares nothing. */
@Dao
interface PrescriptionSummaryDao
