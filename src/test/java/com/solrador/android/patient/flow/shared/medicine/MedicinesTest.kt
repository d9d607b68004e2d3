/*
 * Walks the medications screen and then the allergies screen of a visit. It checks what each
 * screen keeps on graphSession, under that screen's class name, and where Next goes. The flow set
 * on graphSession before opening decides the step after the medicines: symptom selection for
 * SEE_MD_NOW_LOGGED_IN and the lactation landing for LC_LOGGED_IN. The second test checks that
 * leaving by Back still keeps the typed row, so a reopened medications screen shows it again.
 */
package com.solrador.android.patient.flow.shared.medicine

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.graphSession
import com.solrador.android.patient.flow.legacy.lactation.LCLandingActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.misc.AllergyRow
import com.solrador.android.patient.misc.FlowHelper
import com.solrador.android.patient.misc.MedicationRow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first generation's medicines steps: the medications taken and for how long, then the allergies, kept on the session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class MedicinesTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Rows are read by position from the container, so row 0 is the first row drawn. The cast
     * fails the test if anything else sits at that position.
     */
    private fun medication(screen: MedicationsActivity, row: Int) = screen.findViewById<LinearLayout>(R.id.medications).getChildAt(row) as MedicationRow

    private fun allergy(screen: AllergiesActivity, row: Int) = screen.findViewById<LinearLayout>(R.id.allergies).getChildAt(row) as AllergyRow

    @Test
    fun theMedicationsThenTheAllergiesAreKeptAndTheVisitGoesOnToItsSymptoms() {
        rule.app.graphSession.flow = FlowHelper.Flow.SEE_MD_NOW_LOGGED_IN
        val medications = rule.open(MedicationsActivity::class.java, Intent())
        medication(medications, 0).medicationTextView.setText("Ibuprofen")
        // Spinner position 1 is stored as the length "month", as the assertion below shows.
        medication(medications, 0).medicationFrequencySpinner.setSelection(1)
        shadowOf(medications).clickMenuItem(R.id.action_next)
        // The key is the screen's simple name; the allergies check uses its own screen's name the
        // same way.
        assertEquals(listOf(mapOf("name" to "Ibuprofen", "length" to "month")), rule.app.graphSession.getMedications("MedicationsActivity"))

        val allergies = rule.next(medications, AllergiesActivity::class.java)
        // Two rows are shown before anything is typed.
        assertEquals(2, allergies.findViewById<LinearLayout>(R.id.allergies).childCount)
        allergy(allergies, 1).allergyTextView.setText("Peanuts")
        // Row 0 is still empty here, so Add leaves the count at two. It only grows once row 0 is
        // filled, as the next click shows.
        allergies.findViewById<View>(R.id.add_allergy_button).performClick()
        assertEquals(2, allergies.findViewById<LinearLayout>(R.id.allergies).childCount)
        allergy(allergies, 0).allergyTextView.setText("Penicillin")
        allergies.findViewById<View>(R.id.add_allergy_button).performClick()
        assertEquals(3, allergies.findViewById<LinearLayout>(R.id.allergies).childCount)
        shadowOf(allergies).clickMenuItem(R.id.action_next)
        // The stored order follows the rows from top to bottom, not the order of typing: row 0 was
        // filled last but comes first. The third row, added empty, is not stored.
        assertEquals(listOf("Penicillin", "Peanuts"), rule.app.graphSession.getAllergies("AllergiesActivity"))
        val next = shadowOf(allergies).nextStartedActivity
        assertEquals("com.solrador.android.patient.flow.visitation.intake.SelectSymptomsConditionsActivity", next.component?.className)
        // Symptom selection is told what to list through the SELECTOR_TYPE extra.
        assertEquals("symptoms", next.getStringExtra("SELECTOR_TYPE"))
    }

    @Test
    fun backKeepsWhatWasTypedForTheReturnAndALactationVisitGoesOnToItsConsultant() {
        rule.app.graphSession.flow = FlowHelper.Flow.LC_LOGGED_IN
        val first = rule.open(MedicationsActivity::class.java, Intent())
        medication(first, 0).medicationTextView.setText("Iron")
        medication(first, 0).medicationFrequencySpinner.setSelection(3)
        first.onBackPressed()
        // The session is refreshed before the screen is opened again. The values asserted below
        // are read from the new screen, not from the one that was left.
        rule.app.graphSession.refresh()

        val again = rule.open(MedicationsActivity::class.java, Intent())
        assertEquals("Iron", medication(again, 0).medicationTextView.text.toString())
        // The frequency comes back at the same spinner index, 3.
        assertEquals(3, medication(again, 0).medicationFrequencySpinner.selectedItemPosition)
        shadowOf(again).clickMenuItem(R.id.action_next)
        assertEquals(LCLandingActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }
}
