package badgecount

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One badge category's unread count (the per-category counts of a badge update), one row each. */
@Entity(tableName = "badge_counts")
data class BadgeCountEntity(
    @PrimaryKey val category: String,
    val count: Int,
)
