/*
 * Reschedules a booked therapy session from the appointment screen against the fake server. Before
 * each test, settings, a provider with a single open time and a price segment are put on the
 * server. book then stores session 70 at a chosen offset from the current hour, and openReschedule
 * goes from the appointment screen to the reschedule screen. chooseNewTimeAndContinue picks the
 * open day and the first time in its dialog, then continues to the confirm page. The tests read
 * the session's stored time on the server and the latest dialog.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.appointment.preappointment.PreAppointmentActivity
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.ProviderType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/** The reschedule, from the appointment screen: a therapy session moved to a new day and time its therapist has open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class RescheduleTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Current epoch seconds rounded down to the start of the hour, e.g. 10:47:12 becomes 10:00:00,
     * so every time built from it falls on the hour.
     */
    private val now = (System.currentTimeMillis() / 1000).toInt() / 3600 * 3600

    /** A new time the therapist (Dr. Park, 7) has open, three days on. */
    private val newTime = now + 72 * 3600

    @Before
    fun settings() {
        // Both cancellation limits are 1440 minutes, which the too-late dialog below shows as 24
        // hours (1440 / 60).
        rule.server.putSettings("""{"psych_appointment_cancellation_limit_minutes":1440,"md_appointment_cancellation_limit_minutes":1440,
            "hold_time_limit":900,"md_missed_appointment_policy":"","bh_cancelled_appointment_policy":"","bh_appointment_confirmation":"","mixpanel":{}}""")
        // newTime is the provider's only open time, so the calendar offers one day with one time
        // on it.
        rule.server.visits.putProvider("""{"id":7,"provider_type":2,"available_appointments":[$newTime],"bio":{"name":"Dr. Park"}}""")
        rule.server.visits.putPricing(2, """{"segment_id":3,"length":3000,"display_price":"$90","late_cancellation_fee":"$40"}""")
    }

    /** Therapy session 70 with Dr. Park, [hoursAhead] from now. */
    private fun book(hoursAhead: Int): Int {
        // hoursAhead is in hours, e.g. 48 gives now + 172800 seconds.
        val time = now + hoursAhead * 3600
        rule.server.putAppointment("""{"call_id":70,"psychologist_id":7,"call_type":2,"member_location":"CA","member_id":12,
            "member_user_uuid":"u-1","creation_time":1735812000,"is_followup":false,"end_status":0,"doctor_available_by_appointment":false,"appointment_time":$time,
            "appointment_info":{"appointment_time":$time,"appointment_status":0,"free_cancellation":false},
            "segment":{"segment_id":3,"length":3000,"display_price":"$90","late_cancellation_fee":"$40"},
            "reschedule_requested":false,"provider_bio":{"name":"Dr. Park","provider_type_id":7}}""")
        return time
    }

    /**
     * Finds a view by its visible text anywhere in the screen, clicks it, and lets queued work
     * run.
     */
    private fun tap(screen: Activity, text: String) = rule.viewWithText(screen.window.decorView, text).performClick().also { rule.idle() }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** The appointment screen's reschedule, opened. */
    private fun openReschedule(): RescheduleAppointmentActivity {
        val appointmentScreen = rule.open(PreAppointmentActivity::class.java,
            Navigator.preAppointmentIntent(rule.app, 70, ProviderType.PSYCHOLOGIST, false))
        // The reschedule is reached through the appointment screen's own button, so the screen
        // checks that it makes before opening the calendar take part.
        tap(appointmentScreen, "Reschedule appointment")
        return rule.next(appointmentScreen, RescheduleAppointmentActivity::class.java)
    }

    /** The new time's day tapped on the calendar and the time chosen; then on to the confirm page. */
    private fun chooseNewTimeAndContinue(screen: RescheduleAppointmentActivity) {
        // The day is taken in the system zone, which the calendar's day numbers are compared
        // against; the UTC date of the same instant can differ near midnight.
        val day = Instant.ofEpochSecond(newTime.toLong()).atZone(ZoneId.systemDefault()).toLocalDate()
        val dayText = rule.viewWithText(screen.findViewById<View>(R.id.calendarView), day.dayOfMonth.toString()) as TextView
        (dayText.parent as View).performClick()
        rule.idle()
        // The first entry in the time dialog is picked; with one open time, that entry is newTime.
        latestDialog().listView.performItemClick(null, 0, 0)
        rule.idle()
        tap(screen, screen.getString(R.string.text_continue))
    }

    @Test
    fun aSessionIsMovedToANewDayAndTimeAndReadsBackMoved() {
        // At 48 hours out, the session is outside the 24-hour limit, so moving it is allowed.
        book(48)
        val screen = openReschedule()
        chooseNewTimeAndContinue(screen)

        screen.findViewById<View>(R.id.confirmAndPayBtn).performClick()
        rule.idle()
        // The server now holds newTime for session 70, and a dialog titled Success confirms it.
        assertEquals(newTime, rule.server.reschedule.appointmentTime(70))
        assertEquals("Success", latestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun aSessionWithinTheCancellationWindowCannotBeMoved() {
        // At 2 hours out, the session is inside the 1440-minute limit, so the screen opens with
        // the too-late dialog, and its positive button finishes the screen.
        book(2)
        val screen = openReschedule()
        assertEquals(screen.getString(R.string.too_late_to_reschedule_dialog_body, 24), latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        rule.idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aHeldTimeLostBeforeTheConfirmationLeavesTheSessionWhereItWas() {
        val time = book(48)
        val screen = openReschedule()
        chooseNewTimeAndContinue(screen)

        // The server drops the hold on the chosen time after it was taken, so confirming fails:
        // the session keeps its booked time and the screen stays open.
        rule.server.reschedule.expireHolds()
        screen.findViewById<View>(R.id.confirmAndPayBtn).performClick()
        rule.idle()
        assertEquals(time, rule.server.reschedule.appointmentTime(70))
        assertEquals("That time is no longer available", latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(!screen.isFinishing)
    }
}
