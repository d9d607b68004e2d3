/*
 * Robolectric tests of the coaching screen, reached the way a member gets there. The home is
 * opened from the navigator's intent, then the get-care tab, then its coaching card, and
 * CoachingActivity is built from the intent that card started. ask goes through the intro and
 * sends a question. The tests check that the coaching thread is created and opened, that a failed
 * send keeps the member on the screen with a dialog, and that the call button dials the account's
 * support number only when a SIM is ready.
 */
package com.solrador.android.patient.flow.coaching

import android.app.Activity
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.NewTabActivity
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.message.activity.MedicalQuestionMessagesListActivity
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.widget.view.DoDMultilineInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class, qualifiers = "h2000dp")
class CoachingTest {
    @get:Rule
    val rule = SignedInRule()

    @Before
    fun putAccount() = rule.server.putAccount("""{"first_name":"Ann","contact_support_phone_number":"8005550100"}""")

    /** Coaching, as Get care's coaching card on the home opens it. */
    private fun openCoaching(): Activity {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.returnToHome(opener)
        val home = Robolectric.buildActivity(NewTabActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get().also { settle() }
        home.findViewById<View>(R.id.older_home_get_care).performClick()
        settle()
        home.findViewById<View>(R.id.coaching_card).performClick()
        // The home's own requests are drained along with the card's. single requires exactly one
        // of them to start coaching.
        val intent = home.started().single { it.component?.className == CoachingActivity::class.java.name }
        return Robolectric.buildActivity(CoachingActivity::class.java, intent).setup().get().also { settle() }
    }

    /** The screens started since the last look (the home's own requests among them). */
    private fun Activity.started(): List<Intent> = generateSequence { shadowOf(this).nextStartedActivity }.toList()

    private fun Activity.ask(question: String) {
        // The intro's primary button moves on to the question input, and settle lets it appear
        // before text is set.
        findViewById<View>(R.id.coaching_intro_primary_button).performClick()
        settle()
        findViewById<DoDMultilineInputLayout>(R.id.question_input).setText(question)
        findViewById<View>(R.id.question_send).performClick()
        settle()
    }

    @Test
    fun theFirstQuestionOpensTheCoachingThread() {
        val coaching = openCoaching()
        coaching.ask("I would like to sleep better")

        val thread = rule.server.coaching.coachingThread("u-12")!!
        assertTrue(rule.server.myHealth.questions.question(thread).path("is_coaching_thread").asBoolean())
        val opened = coaching.started().single { it.component?.className == MedicalQuestionMessagesListActivity::class.java.name }
        // The thread's id travels in the QUESTION_ID extra. The default of 0 appears only when the
        // extra is missing.
        assertEquals(thread, opened.getIntExtra("QUESTION_ID", 0))
        assertTrue(coaching.isFinishing)
        // Coaching finishes with RESULT_OK once the thread screen is opened.
        assertEquals(Activity.RESULT_OK, shadowOf(coaching).resultCode)
    }

    @Test
    fun aFailedSendStaysOnTheQuestion() {
        val coaching = openCoaching()
        // Closing the server before sending makes the send fail.
        rule.server.close()
        coaching.ask("I would like to sleep better")

        // The failure shows a dialog, and the question screen stays open.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertFalse(coaching.isFinishing)
        assertTrue(coaching.started().none { it.component?.className == MedicalQuestionMessagesListActivity::class.java.name })
    }

    @Test
    fun callingACoachDialsSupportWithoutACoachingNumberAndNeedsASim() {
        val coaching = openCoaching()
        val telephony = shadowOf(coaching.getSystemService(TelephonyManager::class.java))
        // With no SIM, the call button starts no dial intent.
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT)
        coaching.findViewById<View>(R.id.coaching_intro_tertiary_button).performClick()
        assertTrue(coaching.started().none { it.action == Intent.ACTION_DIAL })

        telephony.setSimState(TelephonyManager.SIM_STATE_READY)
        coaching.findViewById<View>(R.id.coaching_intro_tertiary_button).performClick()
        // The account gives no coaching number, so the dial goes to the support number as a tel:
        // URI.
        assertEquals("tel:8005550100", coaching.started().single { it.action == Intent.ACTION_DIAL }.dataString)
    }
}
