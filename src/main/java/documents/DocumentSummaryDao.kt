package documents

import androidx.room.Dao

/** The document DAO of IhAppDatabase; no caller in the tree queries it yet, so it declares nothing. */
@Dao
interface DocumentSummaryDao
