/*
 * Runs the therapist follow-up path from visit 9's details, where a finished PSYCH visit carries a
 * follow-up request from provider 7. That provider's open times fall on the first two days of next
 * month. openFollowUps walks from a blank activity through the details screen to the follow-up
 * screen. chooseBothSessionsAndContinue picks each day on the calendar, takes the offered time,
 * checks the count of 2 and moves on to the confirmation. One test books both sessions; the other
 * expires the holds first and expects nothing booked and a retry dialog.
 */
package com.solrador.android.patient.flow.visitation.followup

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.robinhood.ticker.TickerView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.visits.VisitDetailsActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CallType
import org.junit.Assert.assertEquals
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
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** A therapist's follow-up from the visit's details: two sessions chosen on the calendar, verified and booked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class MultipleFollowUpsTest {
    @get:Rule
    val rule = VisitFlowRule()

    /** The 1st and 2nd of next month, 10 o'clock: open times of the therapist (Dr. Park, 7). */
    private val firstDay = LocalDate.now().plusMonths(1).withDayOfMonth(1)
    /**
     * Each day at 10:00 in the system zone, as epoch seconds narrowed to Int; a run in March gives
     * 1 and 2 April. The list is ascending, which the sorted booking check compares against.
     */
    private val times = listOf(firstDay, firstDay.plusDays(1)).map { it.atTime(10, 0).atZone(ZoneId.systemDefault()).toEpochSecond().toInt() }

    @Before
    fun setUp() {
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","email":"ada@example.com","phone_number":"5550100"}""")
        // Both times are the provider's available appointments, one per day, matching the days the
        // calendar step taps.
        rule.server.visits.putProvider("""{"id":7,"provider_type":2,"available_appointments":[${times.joinToString()}],"bio":{"name":"Dr. Park"}}""")
        rule.server.visits.putPricing(2, """{"segment_id":3,"length":3000,"display_price":"$90","late_cancellation_fee":"$40"}""")
        // Therapy visit 9, over; Dr. Park asked for a follow-up.
        rule.server.putAppointment("""{"call_id":9,"psychologist_id":7,"call_type":2,"member_location":"CA","member_id":12,
            "member_user_uuid":"u-1","creation_time":"2025-01-02T10:00:00Z","is_followup":false,"end_status":1,
            "doctor_available_by_appointment":true,"segment":{"segment_id":3,"display_price":"$90"},"reschedule_requested":false,
            "provider_bio":{"name":"Dr. Park","provider_type_id":7},
            "followup_request":{"follow_request_id":5,"provider_type":2,"psychologist_id":7,"requested_length":25,"provider_bio":{"name":"Dr. Park"}}}""")
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** The visit's details, its follow-up tapped: the multiple follow-ups open on the calendar. */
    private fun openFollowUps(): PostVisitFollowUpActivity {
        // A bare activity that serves only as the starting point for Navigator.openVisitDetails;
        // rule.next then takes the screen it started.
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openVisitDetails(opener, 9, CallType.PSYCH)
        val details = rule.next(opener, VisitDetailsActivity::class.java)
        details.findViewById<View>(R.id.sch_follow_up_container).performClick()
        rule.idle()
        return rule.next(details, PostVisitFollowUpActivity::class.java)
    }

    /** Each open day tapped and its time chosen; then the sessions verified and on to the confirmation. */
    private fun chooseBothSessionsAndContinue(screen: PostVisitFollowUpActivity) {
        for (day in listOf(firstDay, firstDay.plusDays(1))) {
            // The click goes to the parent of the day's text and opens a dialog of that day's
            // times. Item 0 is the single 10:00 slot set for that day.
            val dayText = rule.viewWithText(screen.findViewById<View>(R.id.calendarView), day.dayOfMonth.toString())
            (dayText.parent as View).performClick()
            rule.idle()
            latestDialog().listView.performItemClick(null, 0, 0)
            rule.idle()
        }
        // Both picks must be counted before the session list is opened.
        assertEquals("2", screen.findViewById<TickerView>(R.id.appointmentCountTextView).text.toString())
        screen.findViewById<View>(R.id.openSessionList).performClick()
        rule.idle()
        rule.viewWithText(screen.window.decorView, "Continue to payment").performClick()
        rule.idle()
    }

    @Test
    fun twoSessionsAreChosenVerifiedAndBooked() {
        val screen = openFollowUps()
        chooseBothSessionsAndContinue(screen)

        screen.findViewById<View>(R.id.confirmAndPayBtn).performClick()
        rule.idle()
        // Sorting makes the comparison independent of the order in which the sessions were booked.
        assertEquals(times, rule.server.visits.booked().map { it.path("appointment_time").asInt() }.sorted())
        val allSet = latestDialog().findViewById<TextView>(R.id.dialog_all_set_title)!!
        // The expected title is the plural resource for a count of 2, with 2 as its argument.
        assertEquals(screen.resources.getQuantityString(R.plurals.recurring_followup_confirm_all_set_dialog_title, 2, 2), allSet.text.toString())
    }

    @Test
    fun sessionsNoLongerHeldAreNotBookedAndOfferedAgain() {
        val screen = openFollowUps()
        chooseBothSessionsAndContinue(screen)

        // Holds expire after the sessions are chosen but before payment, so confirming finds
        // sessions no longer held.
        rule.server.reschedule.expireHolds()
        screen.findViewById<View>(R.id.confirmAndPayBtn).performClick()
        rule.idle()
        assertTrue(rule.server.visits.booked().isEmpty())
        assertEquals(rule.app.getString(R.string.issue_scheduling_appointments_title),
            latestDialog().findViewById<TextView>(R.id.dialog_all_set_title)!!.text.toString())
        assertEquals("Try again", latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
    }
}
