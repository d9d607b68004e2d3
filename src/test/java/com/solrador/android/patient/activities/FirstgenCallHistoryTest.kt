/*
 * Tests the records tab: RecordsHost holds the list fragment, calls are put on the server as JSON
 * built by call(), and the list is measured and laid out by hand so its rows exist as child views.
 * A row click goes through the host's openCallHistoryDetail, which swaps in the detail fragment
 * with that row's position. The second test drops one review-of-systems category from the JSON and
 * checks the details still open.
 */
package com.solrador.android.patient.activities

import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The first generation's records tab: the member's past calls, a call's details, its doctor made a favorite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class FirstgenCallHistoryTest {
    @get:Rule
    val rule = FirstgenRule()

    /** Hosts the records tab as the tabs do: a row opens the call's details in its place. */
    class RecordsHost : FragmentActivity(), CallHistoryListActivity.CallHistoryListListener {
        // commitNow adds the list fragment at once, so its views exist when setup returns and the
        // test's findViewById can reach them.
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            supportFragmentManager.beginTransaction().add(android.R.id.content, CallHistoryListActivity()).commitNow()
        }

        // The details get the clicked row under "position"; replacing in the same container
        // removes the list, so a later findViewById for doctor_name finds the detail's view and
        // not a row's.
        override fun openCallHistoryDetail(position: Int) {
            val args = Bundle().apply { putInt("position", position) }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, Fragment.instantiate(this, CallHistoryDetailActivity::class.java.name, args)).commitNow()
        }
    }

    /**
     * Builds one call record: doctor_id is id times 10 (call 1 gives doctor 10), duration 125
     * seconds, and every review-of-systems category present unless a test removes one.
     */
    private fun call(id: Int, doctor: String, start: Long) = """{"call_id":$id,"doctor_id":${id * 10},"doctor_name":"$doctor",
        "start_time":$start,"duration":125,"chart_signed":true,"so_notes":"Throat red","ap_notes":"Rest","patient_instructions":"Fluids",
        "total_price":"40.00","pre_call_questionnaire":{"symptoms":"Sore throat","hpi":"Tea","allergies":"None","medications":"None"},
        "review_of_systems":{"general":["x"],"head_neck":[],"chest":[],"gastrointestinal":[],"genitourinary":[],"musculoskeletal":[],
        "skin":[],"common_medical_problems":[]}}"""

    @Test
    fun aPastCallsDoctorIsMadeAFavorite() {
        // Hopper's call starts at 1_500_000_000 and Turing's at 1_600_000_000; the assertion on
        // row 0 shows the later call listed first.
        rule.server.firstgen.putCall(call(1, "Dr. Grace Hopper", 1_500_000_000))
        rule.server.firstgen.putCall(call(2, "Dr. Alan Turing", 1_600_000_000))
        val host = Robolectric.buildActivity(RecordsHost::class.java).setup().get()
        val list = host.findViewById<ListView>(R.id.call_history_list)
        // The adapter is set only once the server's answer arrives off the main thread, so the
        // test waits for it.
        rule.await { list.adapter != null }
        // A ListView makes row views only during layout; without measure and layout getChildAt
        // returns null, and 1080 by 1920 leaves room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals("Dr. Alan Turing", list.getChildAt(0).findViewById<TextView>(R.id.doctor_name).text.toString())

        // Row 1 is Hopper's call, the earlier one.
        list.performItemClick(list.getChildAt(1), 1, 1)
        assertEquals("Dr. Grace Hopper", host.findViewById<TextView>(R.id.doctor_name).text.toString())
        // 125 seconds shows as two minutes and five seconds, "02:05".
        assertEquals("02:05", host.findViewById<TextView>(R.id.call_duration).text.toString())
        host.findViewById<View>(R.id.add_to_fav_button).performClick()
        // The add button gives way to a remove button once the favorite is taken, which waits for
        // the server's answer.
        rule.await { host.findViewById<View>(R.id.remove_from_fav_button).visibility == View.VISIBLE }
        // Call 1's doctor_id is 1 times 10, so only doctor 10 is a favorite.
        assertEquals(setOf(10), rule.server.firstgen.favoriteDoctors())
    }

    @Test
    fun aCallWhoseReviewOfSystemsLacksACategoryOpensItsDetails() {
        // "skin" is not the last key, so removing it with its trailing comma leaves valid JSON.
        rule.server.firstgen.putCall(call(1, "Dr. Grace Hopper", 1_500_000_000).replace("\"skin\":[],", ""))
        val host = Robolectric.buildActivity(RecordsHost::class.java).setup().get()
        val list = host.findViewById<ListView>(R.id.call_history_list)
        rule.await { list.adapter != null }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // The only call sits at row 0.
        list.performItemClick(list.getChildAt(0), 0, 0)
        assertEquals("Dr. Grace Hopper", host.findViewById<TextView>(R.id.doctor_name).text.toString())
    }
}
