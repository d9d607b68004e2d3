package laborders

import androidx.room.Dao

/** The lab-order DAO of IhAppDatabase; no caller in the tree queries it yet, so it declares nothing. */
@Dao
interface LabOpenOrdersDao
