/*
 * Runs LabOrdersActivity against the post-visit back end. One test clicks a listed order and
 * checks its detail sections and then its list of tests. The other navigates straight to an order
 * id the back end lacks and expects the error card. The @After hook empties the shared order list.
 */
package com.ralbevio.feature.postvisit.laborders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.feature.postvisit.PostVisitTestApp
import com.ralbevio.feature.postvisit.PostVisitTestApp.Companion.idleUntil
import com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersActivity
import com.ralbevio.stub.PostVisitBackend.LabOrder
import com.solrador.android.patient.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An open lab order's row opens its details from the back end; its tests card opens the list of tests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PostVisitTestApp::class)
class LabOrderDetailsTest {
    /**
     * The back end is reached through the server in PostVisitTestApp's companion, so it is shared
     * by every test.
     */
    private val backend = PostVisitTestApp.server.postVisit

    @After
    fun clear() = backend.labOrders.clear()

    /**
     * Collects the texts of direct TextView children only, in layout order, and skips any other
     * views.
     */
    private fun ViewGroup.texts() = (0 until childCount).mapNotNull { (getChildAt(it) as? TextView)?.text?.toString() }

    @Test
    fun anOrderShowsItsDetailsAndItsTests() {
        backend.labOrders += LabOrder("o1", "Lipid panel", "2026-05-02", "Quest Lab", labAddress = "1 Main St",
            instructions = listOf("Fast for 12 hours"), tests = listOf("Cholesterol", "Triglycerides"))
        val activity = Robolectric.buildActivity(LabOrdersActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.adapter?.itemCount == 1 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The wait is for at least one section, and the child count counts as 0 while the
        // container is absent.
        idleUntil { activity.findViewById<ViewGroup>(R.id.labOrderDetailSections)?.childCount ?: 0 > 0 }
        // The sections show name, date, lab, address and instruction in that order, and the tests
        // are not among them.
        assertEquals(listOf("Lipid panel", "2026-05-02", "Quest Lab", "1 Main St", "Fast for 12 hours"),
            activity.findViewById<ViewGroup>(R.id.labOrderDetailSections).texts())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.labOrderDetailErrorCard).visibility)

        // The tests card opens a view whose container holds one TextView per test.
        activity.findViewById<View>(R.id.cardItemsForVisitRequired).performClick()
        idleUntil { activity.findViewById<ViewGroup>(R.id.labOrdersTestsLL) != null }
        assertEquals(listOf("Cholesterol", "Triglycerides"),
            activity.findViewById<ViewGroup>(R.id.labOrdersTestsLL).texts())
    }

    @Test
    fun anOrderTheBackEndDoesNotKnowShowsTheErrorCard() {
        val activity = Robolectric.buildActivity(LabOrdersActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.lab_orders_nav_host) as NavHostFragment
        // The route is ORDER_DETAILS followed by the order id, and "missing" matches no order.
        host.navController.navigate("${LabOrdersActivity.ORDER_DETAILS}/missing")
        idleUntil { activity.findViewById<View>(R.id.labOrderDetailErrorCard)?.visibility == View.VISIBLE }
        // The details content is hidden while the error card shows.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.labOrderDetailContent).visibility)
    }
}
