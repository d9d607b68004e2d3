package labresults

import androidx.room.Dao

/** The lab-result DAO of IhAppDatabase; no caller in the tree queries it yet, so it declares nothing. */
@Dao
interface LabResultSummaryDao
