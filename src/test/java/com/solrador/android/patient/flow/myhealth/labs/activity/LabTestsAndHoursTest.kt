/*
 * Robolectric tests that build lab tests and patient service centers in memory and open
 * LabTestsActivity and LabHoursActivity through their createIntent factories. They check that the
 * tests list keeps the given order, that the week shows split ranges and closed days, that notes
 * show, and that weekly hours and notes are hidden when null. OldAppState is cleared after each
 * test.
 */
package com.solrador.android.patient.flow.myhealth.labs.activity

import android.view.View
import android.widget.TextView
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.patient.model.lab.LabTest
import com.solrador.android.patient.model.lab.PatientServiceCenter
import com.solrador.android.patient.model.lab.Vendor
import com.solrador.android.patient.model.lab.VendorTest
import com.solrador.android.patient.model.lab.WeekdayHours
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class LabTestsAndHoursTest {
    /**
     * All tests and centers here share this one vendor.
     */
    private val lab = Vendor(1, "lab")

    @After
    fun clear() = OldAppState.clear()

    /**
     * Only the last two constructor arguments, notes and weekly hours, change between tests.
     */
    private fun center(hours: WeekdayHours?, notes: String?) = PatientServiceCenter(0.0, 0.0, "Center One", "555-0100",
        "1 Main St", null, "Town", "TX", "75001", "8-5", 7, lab, notes, hours)

    @Test
    fun theOrdersTestsAreListedByName() {
        // The second test has no price and is still listed; rows keep the list's order rather than
        // being sorted.
        val tests = arrayListOf(VendorTest("t1", "$25", lab, LabTest(name = "Lipid panel")), VendorTest("t2", null, lab, LabTest(name = "A1C")))
        val activity = Robolectric.buildActivity(LabTestsActivity::class.java,
            LabTestsActivity.createIntent(RuntimeEnvironment.getApplication(), tests)).setup().get()

        val rows = activity.labTestView.testContainer
        assertEquals(listOf("Lipid panel", "A1C"), (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun theCentersWeekIsShownWithClosedDaysAndSplitRanges() {
        // Only Monday and Tuesday are set, so every other day has no hours.
        val hours = WeekdayHours(monday = "7:00 AM - 12:00 PM and 1:00 PM - 5:00 PM", tuesday = "7:00 AM - 5:00 PM")
        val activity = Robolectric.buildActivity(LabHoursActivity::class.java,
            LabHoursActivity.createIntent(RuntimeEnvironment.getApplication(), center(hours, "Walk-ins welcome"))).setup().get()

        val view = activity.labHoursView
        assertEquals("Center One", view.labNameText.text.toString())
        // The " and " between two ranges becomes a space and a line break, leaving the trailing
        // space before the break.
        assertEquals("7:00 AM - 12:00 PM \n1:00 PM - 5:00 PM", view.mondayText.text.toString())
        assertEquals("7:00 AM - 5:00 PM", view.tuesdayText.text.toString())
        // A day with no hours reads Closed.
        assertEquals("Closed", view.sundayText.text.toString())
        assertEquals("Walk-ins welcome", view.summaryText.text.toString())
        assertEquals(View.VISIBLE, view.summaryText.visibility)
    }

    @Test
    fun aCenterWithoutWeeklyHoursOrNotesHidesBoth() {
        val activity = Robolectric.buildActivity(LabHoursActivity::class.java,
            LabHoursActivity.createIntent(RuntimeEnvironment.getApplication(), center(null, null))).setup().get()

        // With no weekly hours the whole weekly section is hidden, not just filled with Closed.
        assertEquals(View.GONE, activity.labHoursView.weeklyHoursContainer.visibility)
        assertEquals(View.GONE, activity.labHoursView.summaryText.visibility)
    }
}
