/*
 * Builds the app's Room database and its badge count DAO through the DI modules' provider
 * functions. It inserts rows, replaces one of them and clears the tables, running each query on a
 * worker thread through offMain.
 */
package com.ralbevio.grandrounds.data.room

import badgecount.BadgeCountEntity
import com.ralbevio.grandrounds.di.modules.RoomDatabaseModule
import com.ralbevio.grandrounds.di.modules.RoomModule
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IhAppDatabaseTest {
    /** Room refuses queries on the main thread, as the app's callers run them off it. */
    private fun <T> offMain(block: () -> T): T {
        // A new single-thread executor for each call; get() waits for the result and rethrows a
        // failure from the block wrapped in an ExecutionException.
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(block).get()
        } finally {
            // Shutting down in finally lets the worker thread end even when the block throws.
            executor.shutdown()
        }
    }

    @Test
    fun badgeCountsAreStoredReplacedAndClearedOnLogout() {
        val db = RoomDatabaseModule.provideIhAppDatabase(RuntimeEnvironment.getApplication())
        val dao = RoomModule().provideBadgeCountDao(db)
        val rows = offMain {
            dao.insertAll(listOf(BadgeCountEntity("messages", 2), BadgeCountEntity("activity", 1)))
            // A second row with the same category, "messages", replaces the count 2 with 5,
            // leaving one row per category.
            dao.insertAll(listOf(BadgeCountEntity("messages", 5)))
            // Sorting by category makes the comparison independent of the order getAll returns.
            dao.getAll().sortedBy { it.category }
        }
        assertEquals(listOf(BadgeCountEntity("activity", 1), BadgeCountEntity("messages", 5)), rows)
        // clearAllTables is also a query, so it runs through offMain too.
        offMain { db.clearAllTables() }
        assertEquals(emptyList<BadgeCountEntity>(), offMain { dao.getAll() })
        db.close()
    }
}
