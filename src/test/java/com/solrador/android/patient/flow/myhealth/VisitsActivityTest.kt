/*
 * Tests the visit history screen against the server held by StandInRule. The first test stores
 * four appointments: one with only an appointment_time, two ended visits of the member's own (one
 * with a doctor, one with a psychologist), and one ended visit for a custodial member. It opens
 * the screen through Navigator.openVisitNotes, checks the section headers and rows in order, and
 * opens one visit's details. It then checks that an OK result followed by back starts nothing
 * beyond the request itself and finishes the screen. The second test closes the server and expects
 * the generic error in the empty text.
 */
package com.solrador.android.patient.flow.myhealth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.StandInRule
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CallType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class VisitsActivityTest {
    @get:Rule
    val rule = StandInRule()
    /**
     * A getter reads the server from the rule on each use, after the rule has set it up.
     */
    private val server get() = rule.server

    /**
     * Headers and visit rows both need a visit_title view; a laid-out child without one fails with
     * a null.
     */
    private fun RecyclerView.texts(): List<String> = (0 until childCount).map {
        getChildAt(it).findViewById<TextView>(R.id.visit_title).text.toString()
    }

    /**
     * The 2000dp height lets every header and row lay out at once, because texts() reads only
     * attached children.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theHistoryListsVisitsToComeThenOwnThenEachChildsAndOpensAVisitsDetails() {
        // Only this appointment is expected under the pending section: it has an appointment_time
        // but no start_time or end_status.
        server.putAppointment("""{"call_id":1,"doctor_id":4,"doctor_name":"Dr. Future","appointment_time":2000000000}""")
        server.putAppointment("""{"call_id":2,"doctor_id":4,"doctor_name":"Dr. Old","start_time":"2025-01-02T10:00:00Z","end_status":1}""")
        server.putAppointment("""{"call_id":3,"psychologist_id":5,"psychologist_name":"Dr. Older","start_time":"2024-01-02T10:00:00Z","end_status":1}""")
        // The child section header is built from the part of custodial_member_name before the
        // comma.
        server.putAppointment("""{"call_id":4,"doctor_id":4,"doctor_name":"Dr. Kid","custodial_member_name":"Ann, Lee","start_time":"2025-03-02T10:00:00Z","end_status":1}""")
        // A bare Activity acts as the opener, so the intent that openVisitNotes starts can be
        // captured and used to build VisitsActivity.
        val opener = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        Navigator.openVisitNotes(opener)
        val activity = Robolectric.buildActivity(VisitsActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        val list = activity.findViewById<VisitsView>(R.id.visits_view).recyclerView
        // Within their section, the member's own visits list the later start first, and the
        // custodial visit comes under its own header after them.
        assertEquals(listOf(activity.getString(R.string.section_pending_appointments), "Dr. Future",
            activity.getString(R.string.past_visits), "Dr. Old", "Dr. Older",
            activity.getString(R.string.child_past_visits, "Ann"), "Dr. Kid"), list.texts())

        // Child 3 is call 2: pending header, future visit, past header, then this row.
        list.getChildAt(3).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals("com.solrador.android.patient.flow.myhealth.visits.VisitDetailsActivity", details.component!!.className)
        assertEquals(2, details.getIntExtra("callId", 0))
        // A visit with a doctor_id is expected to open with CallType.MD.
        assertEquals(CallType.MD, details.getSerializableExtra("callType"))

        // A screen it opened for a result answers OK: the visits reload, and back only leaves
        val request = Intent(activity, VisitsActivity::class.java)
        // startActivityForResult records the request as a started activity, and receiveResult then
        // delivers RESULT_OK for it.
        activity.startActivityForResult(request, 50)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        activity.onBackPressed()
        // Draining nextStartedActivity until it returns null leaves only the request itself.
        assertEquals(listOf(VisitsActivity::class.java.name), generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedLoadSaysSoInTheEmptyText() {
        // Closing the server before the screen opens makes the visit load fail.
        server.close()
        val activity = Robolectric.buildActivity(VisitsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val empty = activity.findViewById<VisitsView>(R.id.visits_view).empty
        assertEquals(View.VISIBLE, empty.visibility)
        // The failed load puts the generic error message in the visible empty view.
        assertEquals(activity.getString(R.string.generic_error_message), empty.text.toString())
    }
}
