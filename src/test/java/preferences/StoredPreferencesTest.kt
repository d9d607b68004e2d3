/*
 * Checks, on Robolectric's application context, that values written through
 * SharedPreferencesWrapper persist: a fresh wrapper on the same context reads back what another
 * wrote, and removed or unknown keys fall back to the given default. It also checks that
 * CoreSPHelperImpl reads its UAT flag and migration status from an injected wrapper, and that
 * DeviceInfoImpl keeps one device id across instances until a given id replaces it.
 */
package preferences

import core.DeviceInfoImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.SharedPreferencesWrapper

@RunWith(RobolectricTestRunner::class)
class StoredPreferencesTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun valuesWrittenAreReadBackByALaterInstance() {
        SharedPreferencesWrapper(context).apply {
            putString("grand_round_url", "https://app.uat.example")
            // setInt, putLong, getInt and getLong take the value or default first and the key
            // second, the reverse of putString and getString.
            setInt(3, "PAST_VISITS_COUNT")
            putLong(42L, "last_shown_time")
            putBoolean("fp_auth", true)
        }
        val again = SharedPreferencesWrapper(context)
        assertEquals("https://app.uat.example", again.getString("grand_round_url", "https://app.example"))
        assertEquals(3, again.getInt(-1, "PAST_VISITS_COUNT"))
        assertEquals(42L, again.getLong(0L, "last_shown_time"))
        assertTrue(again.contains("fp_auth"))
        again.remove("fp_auth")
        assertFalse(again.contains("fp_auth"))
        assertEquals(-1, again.getInt(-1, "missing"))
    }

    @Test
    fun coreHelperReadsEnvironmentAndMigrationFromStorage() {
        val storage = SharedPreferencesWrapper(context)
        val helper = CoreSPHelperImpl().apply { this.storage = storage }
        assertFalse(helper.isUATModeEnabled())
        // The flag is written straight to storage after the helper was made, so the next assert
        // holds only if isUat reads storage when called.
        storage.putBoolean("key_is_uat", true)
        assertTrue(helper.isUat())

        assertFalse(helper.isMigrationCompleted())
        helper.putString("lasso_migration_status", "MIGRATED")
        assertTrue(helper.isMigrationCompleted())
        helper.removeValue("lasso_migration_status")
        assertEquals("", helper.getString("lasso_migration_status"))
    }

    @Test
    fun deviceIdIsMadeOnceAndReplacedByAGivenOne() {
        val first = DeviceInfoImpl(SharedPreferencesWrapper(context)).deviceId
        val second = DeviceInfoImpl(SharedPreferencesWrapper(context))
        assertEquals(first, second.deviceId)
        second.setUniqueDeviceIdentifier("referrer-id")
        assertEquals("referrer-id", DeviceInfoImpl(SharedPreferencesWrapper(context)).uniqueDeviceId)
    }
}
