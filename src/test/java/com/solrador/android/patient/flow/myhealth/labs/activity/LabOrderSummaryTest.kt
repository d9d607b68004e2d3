/*
 * Robolectric tests of the lab order summary, reached as a member would reach it. The fake server
 * is seeded with one open order that carries a requisition, the lab orders list is opened through
 * Navigator, and the order row is tapped. openSummary takes the requisition's vendor test items as
 * raw JSON built by test(), so each test varies which tests call for fasting. The checks cover the
 * lab, patient and ordering doctor, the fasting card and preparation text, and that the action
 * button opens the order form in WebViewActivityV2.
 */
package com.solrador.android.patient.flow.myhealth.labs.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.WebViewActivityV2
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.misc.Navigator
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
class LabOrderSummaryTest {
    @get:Rule
    val rule = SignedInRule()

    private fun openSummary(testsJson: String): LabOrderSummaryActivity {
        // The order's test_items name only one test, while the shown test list is built from the
        // requisition's vendor test items passed in.
        rule.server.myHealth.putLabOrder("""{"id":7,"call_id":9,"member_id":12,"created_at":7,"member_order_status":"OPEN_ORDER",
            "member_full_name":"Ann Lee","member_dob":"1990-04-01","diagnosis_codes":[],"test_items":[{"id":7,"test":{"name":"CBC"}}],
            "ordering_provider_bio":{"name":"Dr. Who","provider_type":1},
            "requisition":{"billing":"MEMBER","order_form":"https://forms.example/7.pdf","vendor_test_items":$testsJson,
                "psc":{"id":3,"name":"Quest Downtown","address1":"1 Main St","city":"Springfield","state":"IL","zip_code":"62701",
                    "latitude":39.8,"longitude":-89.6,"todays_hours":"8-5","lab_vendor":{"id":2,"name":"Quest"}}}}""")
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openLabOrders(opener)
        val labs = Robolectric.buildActivity(LabOrdersOverviewActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        settle()
        // The order's row under "Sent to a lab".
        (labs.findViewById<ViewGroup>(R.id.parent_layout).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        return Robolectric.buildActivity(LabOrderSummaryActivity::class.java, shadowOf(labs).nextStartedActivity).setup().get()
    }

    /**
     * test() builds one vendor test item as JSON, reusing the name as the vendor test id; only
     * fasting_option changes how the screen behaves.
     */
    private fun test(name: String, fasting: Boolean) =
        """{"vendor_test":{"vendor_test_id":"$name","lab_vendor":{"id":2,"name":"Quest"},"lab_test":{"name":"$name","fasting_option":$fasting}}}"""

    @Test
    fun aSentOrderShowsItsLabPatientAndFormAndAFastingTestAsksToFast() {
        val summary = openSummary("[${test("CBC", false)},${test("Lipid panel", true)}]")
        fun text(id: Int) = summary.findViewById<TextView>(id).text.toString()
        // The test names come from the requisition's items, joined with a comma and a space in the
        // order given.
        assertEquals(listOf("Quest Downtown", "CBC, Lipid panel", "Ann Lee", "1990-04-01", "Dr. Who"),
            listOf(text(R.id.lab_name), text(R.id.lab_test_text), text(R.id.nameText), text(R.id.dobText), text(R.id.refPhysText)))
        // For this order the vendor-specific container shows and the default container is hidden.
        assertEquals(View.VISIBLE, summary.findViewById<View>(R.id.questContainer).visibility)
        // isShown also checks every ancestor, so this proves the name is actually visible inside
        // the shown container.
        assertEquals(true, summary.findViewById<View>(R.id.nameText).isShown)
        assertEquals(View.GONE, summary.findViewById<View>(R.id.defaultContainer).visibility)
        // One fasting test among the items is enough to show the fasting card and the fasting
        // preparation text.
        assertEquals(View.VISIBLE, summary.findViewById<View>(R.id.lab_fasting_container).visibility)
        assertEquals(summary.getString(R.string.profile_lab_prep_fasting), text(R.id.prepare_text))

        // The action button starts the web view screen; the requisition carries an order_form URL
        // for it.
        summary.findViewById<View>(R.id.order_action_button).performClick()
        val form = shadowOf(summary).nextStartedActivity
        assertEquals(WebViewActivityV2::class.java.name, form.component!!.className)
    }

    @Test
    fun withoutAFastingTestTheFastingCardIsGone() {
        // With no fasting test, both the card and the fasting wording go, and the no-preparation
        // text shows instead.
        val summary = openSummary("[${test("CBC", false)}]")
        assertEquals(View.GONE, summary.findViewById<View>(R.id.lab_fasting_container).visibility)
        assertEquals(summary.getString(R.string.profile_lab_prep_none), summary.findViewById<TextView>(R.id.prepare_text).text.toString())
    }
}
