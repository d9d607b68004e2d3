/*
 * Each test makes several SPHelper instances over the same application SharedPreferences. A value
 * written through one helper is then read through a fresh one, which tests what was stored rather
 * than what one object holds in memory. The tests cover the defaults, round trips of saved values,
 * clearing on logout, and the notification id counter.
 */
package com.ralbevio.grandrounds.data.sp

import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import location.FindCareLocation
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.SharedPreferencesWrapper

@RunWith(RobolectricTestRunner::class)
class SPHelperTest {
    /**
     * A new helper on every call; all of them share the application's preferences.
     */
    private fun helper() = SPHelper(SharedPreferencesWrapper(RuntimeEnvironment.getApplication()))

    @Test
    fun savedSettingsAreReadBackByALaterHelper() {
        // Before anything is saved, the URL reads as this default.
        assertEquals("https://app.example", helper().getSelectedGRUrl())
        helper().apply {
            saveSelectedGRUrl("https://app.uat.example")
            saveFPAuth(true)
            saveRealmKey(byteArrayOf(1, 2, 3))
            // Saved as a MutableList and compared with a List later; Kotlin list equality is by
            // content, so the two match.
            saveVisibleNotificationsMap(mapOf("channel" to mutableListOf(4)))
        }
        val again = helper()
        assertEquals("https://app.uat.example", again.selectedGRUrl)
        assertTrue(again.getFPAuth())
        // Arrays compare by identity with equals, so the bytes are compared one by one.
        assertArrayEquals(byteArrayOf(1, 2, 3), again.realmKey)
        assertEquals(mapOf("channel" to listOf(4)), again.getVisibleNotificationsMap())
    }

    @Test
    fun logoutForgetsTheMemberButKeepsTheEnvironment() {
        helper().apply {
            saveSelectedGRUrl("https://app.uat.example")
            saveUserId("member-1")
            saveFPAuth(true)
            saveFindCareLocationPreference(FindCareLocation(40.7, -74.0, "10001", "1 Main St"))
            saveFindCareLastSelectedInsurance(InsurancePlan("Gold PPO", "Acme Health", "plan-1", "gold-ppo", "payer-1"))
            // Clears the member's data after everything above it has been saved, all through the
            // same helper.
            clearAllUserDataForLogout()
        }
        val again = helper()
        assertNull(again.getUserId())
        // After logout the fingerprint setting reads false, not the true saved before it.
        assertFalse(again.getFPAuth())
        assertNull(again.getFindCareLocationPreference())
        assertNull(again.findCareInsurancePreference)
        // The environment URL saved before logout is still there afterwards.
        assertEquals("https://app.uat.example", again.getSelectedGRUrl())
    }

    @Test
    fun notificationIdsCountUpAndPermissionStatusIsUnknownUntilReported() {
        val spHelper = helper()
        // The counter starts at 1 and is stored, so a separate helper's next call returns 2.
        assertEquals(1, spHelper.getNotificationId())
        assertEquals(2, helper().getNotificationId())
        // Null until a status is saved, which is distinct from a stored false.
        assertNull(spHelper.lastKnownNotificationPermissionsStatus)
        spHelper.saveLastKnownNotificationPermissionsStatus(false)
        assertEquals(false, helper().lastKnownNotificationPermissionsStatus)
    }
}
