package badgecount

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The stored badge counts; a new count for a category replaces the old one. */
@Dao
interface BadgeCountDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(counts: List<BadgeCountEntity>)

    @Query("SELECT * FROM badge_counts")
    fun getAll(): List<BadgeCountEntity>
}
