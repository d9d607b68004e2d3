/*
 * Walks the intake screens in order, building each next screen from the intent the previous one
 * started, so the chain tested is the one the screens choose themselves. Answers are read back
 * through EmailAddressUtil's getters once the last screen has finished. The After step resets
 * directlyJumpToAllergies and the old app state, since both are shared and would otherwise carry
 * into later tests.
 */
package com.solrador.android.patient.activities

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.utils.EmailAddressUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first generation's intake before a call: symptoms, what was tried, allergies, medications (an empty answer kept as "None"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class FirstgenIntakeTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        EmailAddressUtil.directlyJumpToAllergies = false
        OldAppState.clear()
    }

    /**
     * Robolectric removes the intent it returns from its queue, so this is read once per screen.
     */
    private fun next(from: android.app.Activity): Intent = shadowOf(from).nextStartedActivity

    @Test
    fun symptomsThenAllergiesAreKeptForTheCall() {
        val a = Robolectric.buildActivity(SymptomsAActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.symptoms_a).setText("Sore throat")
        a.findViewById<View>(R.id.submit_button).performClick()

        // Set after the first screen has submitted and before the second is built, so it bears on
        // where the second screen leads, which here is AllergiesActivity.
        EmailAddressUtil.directlyJumpToAllergies = true // as a call to a favorite doctor asks for more information
        val b = Robolectric.buildActivity(SymptomsBActivity::class.java, next(a)).setup().get()
        b.findViewById<EditText>(R.id.symptoms_b).setText("Tea")
        b.findViewById<View>(R.id.submit_button).performClick()

        val allergies = Robolectric.buildActivity(AllergiesActivity::class.java, next(b)).setup().get()
        // Submitted with nothing typed; the answer is kept as "None".
        allergies.findViewById<View>(R.id.submit_button).performClick()
        val medications = Robolectric.buildActivity(MedicationsActivity::class.java, next(allergies)).setup().get()
        medications.findViewById<EditText>(R.id.medications).setText("Ibuprofen")
        medications.findViewById<View>(R.id.submit_button).performClick()
        // The last intake screen finishes rather than opening another.
        assertEquals(true, medications.isFinishing)
        // The answers in screen order: the two symptom screens, then allergies with its empty
        // answer kept as "None", then medications.
        assertEquals(listOf("Sore throat", "Tea", "None", "Ibuprofen"), listOf(EmailAddressUtil.getSymtpomsA(app),
            EmailAddressUtil.getSymtpomsB(app), EmailAddressUtil.getAllergies(app), EmailAddressUtil.getMedications(app)))
    }
}
