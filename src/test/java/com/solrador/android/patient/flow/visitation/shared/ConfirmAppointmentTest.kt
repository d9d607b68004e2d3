/*
 * Drives a medical appointment to its confirmation. confirmation() opens the hold screen for
 * provider 7 at a slot three days out, continues to the intake flow and from there to
 * ConfirmAppointmentActivity, with the account, settings and pricing seeded beforehand. The
 * booking test checks the shown time and cost and the body posted to the fake server. It also
 * checks that the stored hold id is cleared to 0. The other test zeroes the hold id before
 * confirming and expects the unavailable dialog, a return to the calendar and no booking, so the
 * stored hold id links the hold, the confirmation and the booking.
 */
package com.solrador.android.patient.flow.visitation.shared

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.appointment.AppointmentWindowActivity
import com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowActivity
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A doctor appointment's confirmation, after its hold and the intake: the held time booked; a time no longer held. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ConfirmAppointmentTest {
    @get:Rule
    val rule = VisitFlowRule()
    /**
     * Epoch seconds three days ahead, as an Int so it compares directly with the booked
     * appointment_time.
     */
    private val time = (System.currentTimeMillis() / 1000 + 3 * 86400).toInt()

    @Before
    fun account() {
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","email":"ada@example.com","phone_number":"5550100"}""")
        rule.server.putSettings("""{"hold_time_limit":900,"md_missed_appointment_policy":"","bh_cancelled_appointment_policy":"",
            "bh_appointment_confirmation":"","mixpanel":{}}""")
        // The display_price of this pricing entry is what the cost line shows.
        rule.server.visits.putPricing(1, """{"segment_id":3,"display_price":"$49","price":"$49"}""")
    }

    /** The time held with doctor 7, the intake (nothing to ask) done: the confirmation. */
    private fun confirmation(): ConfirmAppointmentActivity {
        // Provider, care type, visit type, timestamp and slot length together describe the slot
        // that gets held.
        val hold = rule.open(AppointmentWindowActivity::class.java, Intent().putExtra("selectedProviderId", 7)
            .putExtra("care_type", CareType.MEDICAL_APPOINTMENT).putExtra("visit_type", VisitType.Medical)
            .putExtra("timestamp", time).putExtra("slotLength", 20))
        hold.findViewById<View>(R.id.continue_button).performClick()
        // idle lets the hold request finish and the intake start before it is looked up.
        rule.idle()
        val intake = rule.next(hold, IntakeMemberFlowActivity::class.java)
        return rule.next(intake, ConfirmAppointmentActivity::class.java)
    }

    @Test
    fun theHeldTimeIsBookedAndTheMemberGoesHome() {
        val screen = confirmation()
        // The expected time comes from the same formatter the screen uses instead of a literal, so
        // it matches whatever the local time zone is.
        assertEquals(AppointmentTimeFormatter.formatStartTime(time), screen.findViewById<TextView>(R.id.availablityTxt).text.toString())
        assertEquals("$49", screen.findViewById<TextView>(R.id.yourCostTxt).text.toString())

        screen.findViewById<View>(R.id.confirmAndPayBtn).performClick()
        rule.idle()
        // single() also fails unless exactly one booking was posted.
        val booked = rule.server.visits.booked().single()
        assertEquals(7, booked.path("doctor_id").asInt())
        assertEquals(time, booked.path("appointment_time").asInt())
        // A completed booking resets the stored hold id to 0.
        assertEquals(0L, DataStoreHelper(rule.app).getAppointmentHoldId())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aTimeNoLongerHeldGoesBackToTheCalendar() {
        val screen = confirmation()
        // Zeroing the stored hold id after the screen has opened makes confirm-and-pay find no
        // held time.
        DataStoreHelper(rule.app).setAppointmentHoldId(0)
        screen.findViewById<View>(R.id.confirmAndPayBtn).performClick()
        rule.idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("That time is no longer available", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        rule.idle()
        // Only after the dialog's positive button does the screen start the calendar and finish.
        assertEquals(IntakeNavigator.CALENDAR, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(rule.server.visits.booked().isEmpty())
        assertTrue(screen.isFinishing)
    }
}
