/*
 * A single Robolectric test builds a patient service center in memory, with one estimated-cost
 * line and a total, and opens LabEstimatedCostActivity through its createIntent factory. It checks
 * the title built from the center's name, the cost rows, and that tapping the phone area starts a
 * dial intent. OldAppState is cleared after each test so state held there does not carry into
 * other tests.
 */
package com.solrador.android.patient.flow.myhealth.labs.activity

import android.content.Intent
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.patient.model.lab.LabTest
import com.solrador.android.patient.model.lab.PatientServiceCenter
import com.solrador.android.patient.model.lab.Vendor
import com.solrador.android.patient.model.lab.VendorTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class LabEstimatedCostActivityTest {

    @After
    fun clear() = OldAppState.clear()

    @Test
    fun theCenterEstimatesAreListedAndTheCenterCanBeCalled() {
        val lab = Vendor(1, "lab")
        val psc = PatientServiceCenter(0.0, 0.0, "Center One", "555-0100", "1 Main St", null, "Town", "TX", "75001",
            "8-5", 7, lab, null, null).apply {
            // One breakdown line pairs a vendor test id and price with the lab test whose name the
            // row shows.
            estimatedCostBreakdowns = arrayListOf(VendorTest("t1", "$25", lab, LabTest(name = "Lipid panel")))
            totalEstimatedPrice = "$25"
        }
        val intent = LabEstimatedCostActivity.createIntent(RuntimeEnvironment.getApplication(), psc)
        val activity = Robolectric.buildActivity(LabEstimatedCostActivity::class.java, intent).setup().get()

        val view = activity.labEstCostsView
        assertEquals("Estimated cost at Center One", view.estimatedCostTitle.text.toString())
        // A single breakdown line yields two children: the line's row at index 0 and one further
        // view after it.
        assertEquals(2, view.estimatedCostContainer.childCount)
        val row = view.estimatedCostContainer.getChildAt(0)
        assertEquals("Lipid panel", row.findViewById<TextView>(R.id.lab_test_title).text.toString())
        assertEquals("$25", row.findViewById<TextView>(R.id.lab_test_cost).text.toString())

        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved. The Uri is tel: followed by the center's phone string unchanged.
        view.phoneContainer.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:555-0100", dial.data.toString())
    }
}
