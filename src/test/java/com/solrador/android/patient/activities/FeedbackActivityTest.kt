/*
 * Drives the feedback screen under Robolectric: each test types text, taps submit, runs the main
 * looper and reads the dialog that results, then checks what UserVoice recorded as posted. The
 * address sent comes from the value EmailAddressUtil saved as last used, so a test that saves none
 * sees the refusal about the registered address. The After step empties the posted list and clears
 * the old app state so one test's address and posts cannot reach the next.
 */
package com.solrador.android.patient.activities

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.thirdparty.UserVoice
import com.solrador.android.utils.EmailAddressUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The first generation's feedback: sent with the last e-mail address used; nothing sent without text or a usable address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class FeedbackActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        UserVoice.posted.clear()
        OldAppState.clear()
    }

    /**
     * Builds a fresh screen on each call, so a second submit in one test starts from an empty
     * form; idling the main looper lets the click's dialog show before its message is read, and
     * the cast expects that dialog to be an AlertDialog.
     */
    private fun submit(text: String): String {
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.feedback).setText(text)
        screen.findViewById<View>(R.id.submit_feedback).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString()
    }

    @Test
    fun feedbackIsSentWithTheLastAddressUsed() {
        EmailAddressUtil.saveLastUsedEmailAddress(app, "pat@example.com")
        assertTrue(submit("Great visit").startsWith("Feedback submitted successfully"))
        assertEquals(listOf("pat@example.com: Great visit"), UserVoice.posted)
    }

    @Test
    fun noTextOrNoUsableAddressSendsNothing() {
        // No address is saved in this test, so the empty text is refused first and the text
        // "Hello" is then refused for the address; neither submit posts anything.
        assertEquals("Please add comments before submitting", submit(""))
        assertTrue(submit("Hello").startsWith("The email address registered"))
        assertTrue(UserVoice.posted.isEmpty())
    }
}
