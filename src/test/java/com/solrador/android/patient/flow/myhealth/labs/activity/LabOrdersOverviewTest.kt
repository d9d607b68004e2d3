/*
 * Robolectric tests that reach the lab orders list from the home screen's My Health tab. The
 * account is seeded, Navigator.returnToHome's intent builds NewTabActivity, the bottom navigation
 * selects My Health, and its labs entry starts the overview. Orders seeded through order() differ
 * in status and reports. The tests read the rows as text views grouped by stage, and check both
 * the map opened for a new request and the empty state.
 */
package com.solrador.android.patient.flow.myhealth.labs.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.NewTabActivity
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.lab.LabOrder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class LabOrdersOverviewTest {
    @get:Rule
    val rule = SignedInRule()

    /**
     * The id doubles as created_at and as the test item's id; reports defaults to the JSON literal
     * null, meaning no reports.
     */
    private fun order(id: Int, status: String, test: String, reports: String = "null") = rule.server.myHealth.putLabOrder(
        """{"id":$id,"call_id":9,"created_at":$id,"member_order_status":"$status","diagnosis_codes":[],"reports":$reports,
        "test_items":[{"id":$id,"test":{"name":"$test"}}]}""")

    private fun openFromMyHealth(): Activity {
        rule.server.putAccount("""{"first_name":"Ann"}""")
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.returnToHome(opener)
        val home = Robolectric.buildActivity(NewTabActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        settle()
        // Setting the selected item id switches to the My Health tab, so its labs entry exists for
        // the click that follows.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.myHealthFragment
        home.findViewById<View>(R.id.older_my_health_labs).performClick()
        return Robolectric.buildActivity(LabOrdersOverviewActivity::class.java, shadowOf(home).nextStartedActivity).setup().get().also { settle() }
    }

    /**
     * The first child of parent_layout holds every row, section headers included.
     */
    private val Activity.rows get() = findViewById<ViewGroup>(R.id.parent_layout).getChildAt(0) as ViewGroup

    @Test
    fun ordersAreListedByStageAndANewRequestOpensTheLabMap() {
        order(3, "NEW_REQUEST", "CBC")
        // A report with member_viewed_at null puts the order under the new results heading.
        order(4, "RESULTS_AVAILABLE", "Lipid panel", """[{"id":1,"member_viewed_at":null,"docs":[],"report_date":5}]""")
        // The same status with a viewed report lands under the plain results heading.
        order(5, "RESULTS_AVAILABLE", "A1C", """[{"id":2,"member_viewed_at":6,"docs":[],"report_date":5}]""")
        val labs = openFromMyHealth()
        // Headers and order rows alike are TextViews, read top to bottom; each header is followed
        // by its orders.
        assertEquals(listOf("New lab requests", "CBC", "New results", "Lipid panel", "Results", "A1C"),
            (0 until labs.rows.childCount).map { (labs.rows.getChildAt(it) as TextView).text.toString() })

        // Row 1 is the new request's order, and tapping it starts the lab map with that order, id
        // 3, under LAB_ORDER.
        labs.rows.getChildAt(1).performClick()
        val map = shadowOf(labs).nextStartedActivity
        assertEquals("com.solrador.android.patient.flow.myhealth.labs.activity.LabMapActivity", map.component!!.className)
        assertEquals(3, map.getParcelableExtra<LabOrder>("LAB_ORDER")!!.id)
    }

    @Test
    fun withoutOrdersTheEmptyStateShows() {
        val labs = openFromMyHealth()
        assertEquals(labs.getString(R.string.lab_orders_none), labs.findViewById<TextView>(R.id.labs_empty_text).text.toString())
    }
}
