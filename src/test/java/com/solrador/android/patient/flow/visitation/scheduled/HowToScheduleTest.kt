/*
 * Checks the FlowHelper-driven scheduling steps for signed-in members without going through
 * Navigator. Each test starts a flow in the application's flowSession, builds each step activity
 * directly and follows the next started intent by hand. The flow started first decides button
 * labels and targets, so startFlow has to run before any step is built. The tests cover the yes
 * and no answers on the referral screen and the lactation variant, which also clears a provider id
 * set earlier.
 */
package com.solrador.android.patient.flow.visitation.scheduled

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.flowSession
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.visitation.appointment.AppointmentWindowActivity
import com.solrador.android.patient.flow.visitation.intake.ChooseProvidersActivity
import com.solrador.android.patient.flow.visitation.shared.ReferralActivity
import com.solrador.android.patient.misc.FlowHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first generation's scheduling steps (FlowHelper's): the employer-cover question, then provider or time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class HowToScheduleTest {
    @get:Rule
    val rule = SignedInRule()

    /**
     * A getter, so each use fetches the current application instead of holding one from
     * construction.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DoDApplication

    /** A step of the flow under way, opened by its class name as Navigator.goToNextStep opens FlowHelper's steps. */
    private fun <T : Activity> step(type: Class<T>, intent: Intent = Intent().setClassName(app, type.name)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next launch
     * rather than the same one twice.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivity

    @Test
    fun afterTheEmployerQuestionTheMemberLooksForATimeOrADoctor() {
        app.flowSession.startFlow(FlowHelper.Flow.SCHEDULE_APPOINTMENT_LOGGED_IN, null)
        val referral = step(ReferralActivity::class.java)
        referral.findViewById<View>(R.id.yes).performClick()
        // The intent the referral started is reused, so the next step opens exactly as it was
        // launched.
        val howTo = step(HowToScheduleActivity::class.java, referral.next())
        assertEquals("Find a Doctor", howTo.findViewById<Button>(R.id.find_psych).text.toString())
        howTo.findViewById<View>(R.id.find_time).performClick()
        assertEquals(AppointmentWindowActivity::class.java.name, howTo.next().component!!.className)
        // The second click is checked on the same screen; the earlier launch was already consumed
        // by next().
        howTo.findViewById<View>(R.id.find_psych).performClick()
        assertEquals(ChooseProvidersActivity::class.java.name, howTo.next().component!!.className)
    }

    @Test
    fun noMarksTheEmployerCoverSeenAndGoesOn() {
        app.flowSession.startFlow(FlowHelper.Flow.SCHEDULE_APPOINTMENT_LOGGED_IN, null)
        val referral = step(ReferralActivity::class.java)
        referral.findViewById<View>(R.id.no).performClick()
        // The no answer records the cover as seen in DataStoreHelper, yet still leads to the same
        // step as yes.
        assertTrue(DataStoreHelper(app).isCoverSeen())
        assertEquals(HowToScheduleActivity::class.java.name, referral.next().component!!.className)
    }

    @Test
    fun aLactationVisitAsksForAConsultantAndForgetsAnEarlierProvider() {
        app.flowSession.startFlow(FlowHelper.Flow.LC_LOGGED_IN, null)
        // A provider id set before the step opens lets the test show that creating the lactation
        // step resets it to 0.
        app.flowSession.setProviderId(7)
        val howTo = step(HowToScheduleActivity::class.java)
        assertEquals("Find a Lactation Consultant", howTo.findViewById<Button>(R.id.find_psych).text.toString())
        assertEquals(0, app.flowSession.providerId)
        howTo.findViewById<View>(R.id.find_time).performClick()
        assertEquals(AppointmentWindowActivity::class.java.name, howTo.next().component!!.className)
    }
}
