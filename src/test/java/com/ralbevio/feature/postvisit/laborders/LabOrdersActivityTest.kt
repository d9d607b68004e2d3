/*
 * Runs LabOrdersActivity against the post-visit back end, on its orders tab and its results tab.
 * The tests cover paging of open orders, the results tab's error state followed by a list with the
 * newest result first, and a result's details. They also check the error card for an unknown
 * result id. Each test fills the shared lists, and @After empties both lists and resets the error.
 */
package com.ralbevio.feature.postvisit.laborders

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralbevio.feature.postvisit.PostVisitTestApp
import com.ralbevio.feature.postvisit.PostVisitTestApp.Companion.idleUntil
import com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersActivity
import com.ralbevio.stub.PostVisitBackend.LabOrder
import com.ralbevio.stub.PostVisitBackend.LabResult
import com.solrador.android.patient.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The lab tests screen (the Activity tab's "Lab tests"): open orders and results, page after page, from the back end; a result's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PostVisitTestApp::class)
class LabOrdersActivityTest {
    private val backend = PostVisitTestApp.server.postVisit

    @After
    fun clear() {
        backend.labOrders.clear()
        backend.labResults.clear()
        // A labError left set would make the results request fail in every later test.
        backend.labError = null
    }

    private fun LabOrdersActivity.list() = findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Reads the title of the row at position 0, whose holder must already be bound, so it is
     * called only once the list has items.
     */
    private fun RecyclerView.firstTitle() =
        findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.lab_summary_title).text.toString()

    @Test
    fun openOrdersLoadPageAfterPage() {
        // Only open orders are listed: 70 of them, more than the first page holds
        (1..70).forEach { backend.labOrders += LabOrder("o$it", "Test $it", "2026-01-%02d".format(it % 28 + 1), "Lab $it") }
        // The closed order must not be listed, so the final count stays at exactly 70.
        backend.labOrders += LabOrder("done", "Finished test", "2026-01-01", "Lab", open = false)
        val activity = Robolectric.buildActivity(LabOrdersActivity::class.java).setup().get()

        val list = activity.list()
        // The first load must reach 60 rows before the test scrolls.
        idleUntil { (list.adapter?.itemCount ?: 0) >= 60 }
        assertEquals("Test 1", list.firstTitle())
        // Scrolling to position 59 should load the next page, and a count of 70 means the
        // remaining ten open orders arrived.
        list.scrollToPosition(59)
        idleUntil { list.adapter!!.itemCount >= 70 }
        assertEquals(70, list.adapter!!.itemCount)
    }

    @Test
    fun resultsTabShowsAnErrorWhenTheBackEndFailsThenTheNewestResultFirst() {
        // Each call builds a fresh activity and selects tab index 1, the results tab.
        fun resultsTab() = Robolectric.buildActivity(LabOrdersActivity::class.java).setup().get().also {
            it.findViewById<TabLayout>(R.id.lab_orders_tabs).getTabAt(1)!!.select()
        }
        // While labError is set, the back end fails the results request, and the list's error view
        // should show.
        backend.labError = "Lab service unavailable"
        val failed = resultsTab()
        idleUntil { failed.findViewById<View>(R.id.lab_list_error)?.visibility == View.VISIBLE }

        backend.labError = null
        backend.labResults += LabResult("r1", "Lipid panel", "2026-02-01", "Final")
        backend.labResults += LabResult("r2", "A1C", "2026-03-05", "Final")
        val activity = resultsTab()
        idleUntil { activity.list()?.adapter?.itemCount == 2 }
        // The A1C result carries the later date, so it comes first even though it was added
        // second.
        assertEquals("A1C", activity.list().firstTitle())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lab_list_error).visibility)
    }

    @Test
    fun aResultOpensItsDetailsAndAnUnknownOneShowsTheErrorCard() {
        // Each test is a triple of name, value and reference range, and a null range drops the
        // parentheses, as the Potassium line below shows.
        backend.labResults += LabResult("r3", "Metabolic panel", "2026-04-02", "Final", "Dr. Rivera", "All values normal",
            listOf(Triple("Sodium", "140 mmol/L", "135-145"), Triple("Potassium", "4.1 mmol/L", null)))
        val activity = Robolectric.buildActivity(LabOrdersActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.lab_orders_tabs).getTabAt(1)!!.select()
        idleUntil { activity.list()?.adapter?.itemCount == 1 }
        activity.list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        idleUntil { activity.findViewById<TextView>(R.id.labResultTestsBody)?.text?.isNotEmpty() == true }
        // The tests are joined by newlines, each shown as name, value and the bracketed range when
        // there is one.
        assertEquals("Sodium 140 mmol/L (135-145)\nPotassium 4.1 mmol/L", activity.findViewById<TextView>(R.id.labResultTestsBody).text.toString())
        assertEquals("All values normal", activity.findViewById<TextView>(R.id.labResultDoctorNote).text.toString())
        assertEquals("Dr. Rivera", activity.findViewById<TextView>(R.id.labResultProviderHeaderBody).text.toString())

        // A result the back end does not know: the error card replaces the details
        val host = activity.supportFragmentManager.findFragmentById(R.id.lab_orders_nav_host) as NavHostFragment
        // The route is RESULT_DETAILS followed by an id that no result has.
        host.navController.navigate("${LabOrdersActivity.RESULT_DETAILS}/unknown")
        idleUntil { activity.findViewById<View>(R.id.labResultsErrorCard)?.visibility == View.VISIBLE }
        // The details scroll view is hidden while the error card shows.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.labResultDetailsScrollView).visibility)
    }
}
