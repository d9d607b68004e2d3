package vitals

import androidx.room.Dao

/** The vitals DAO of IhAppDatabase; no caller in the tree queries it yet, so it declares nothing. */
@Dao
interface VitalsDetailsDao
