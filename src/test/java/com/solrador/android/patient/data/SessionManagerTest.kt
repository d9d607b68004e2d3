/*
 * Robolectric test that SessionManager keeps a session in storage beyond a single instance. A
 * second instance on the same context must see it signed in. Ending the session must clear
 * everything but the saved email. Restoring from the stored string must bring the session back,
 * while a malformed string must not.
 */
package com.solrador.android.patient.data

import com.solrador.android.patient.model.LoginResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aSessionOutlivesTheProcessAndEndsKeepingOnlyTheEmail() {
        val session = SessionManager(context)
        session.startSession(LoginResponse(12, 34, "u-1", "sid", "2020-01-01"), "csrf", "ada@example.com", "Ada")
        // The serialized session is kept before it ends, so it can be restored later.
        val stored = session.storedSession

        // A new instance on the same context stands for the app after a restart and reads only
        // what was stored.
        val afterRestart = SessionManager(context)
        assertTrue(afterRestart.isLoggedIn)
        assertEquals(12, afterRestart.getAccountMemberId())
        assertEquals("sid", afterRestart.getSessionId())

        afterRestart.endSession()
        assertFalse(afterRestart.hasSession())
        // After the session ends, the stored form is the empty string.
        assertEquals("", afterRestart.storedSession)
        assertEquals("ada@example.com", afterRestart.getSavedEmail())

        // A string that is not a stored session leaves the manager without one.
        afterRestart.restoreSession("not a session")
        assertFalse(afterRestart.hasSession())
        afterRestart.restoreSession(stored)
        assertEquals("u-1", afterRestart.uuid)
    }
}
