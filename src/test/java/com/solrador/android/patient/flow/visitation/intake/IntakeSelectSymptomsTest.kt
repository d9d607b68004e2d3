/*
 * Tests the intake's symptoms screen against symptom lists seeded on the rule's fake server under
 * keys 1 and 2. The first test reaches the screen from the reason screen for a doctor visit and
 * picks from the first list. The second opens the screen directly for a behavioral health visit
 * and picks from the second list. Each test checks the ids saved, both on the server and in the
 * local data store, and which step comes next.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.content.Intent
import android.widget.CheckBox
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.intake.view.IntakeSelectSymptomsActivity
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The intake's symptoms screen: the back end's symptoms for the visit, the member's picks saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class IntakeSelectSymptomsTest {
    @get:Rule
    val rule = VisitFlowRule()

    @Test
    fun theCheckedSymptomsAreTheScreensAnswersAndTheIntakeGoesOn() {
        rule.server.visits.putVisitReason("""{"id":7,"text":"Sore throat","show":true}""")
        rule.server.visits.putIntakeFlow("""{"id":3,"type":"symptoms","name":"Symptoms"}""")
        // Two symptom lists under keys 1 and 2. The doctor visit below sees only the first.
        rule.server.visits.putSymptoms(1, """[{"category":"Throat","symptoms":[{"id":41,"name":"Cough"},{"id":42,"name":"Hoarse voice"}]}]""")
        rule.server.visits.putSymptoms(2, """[{"category":"Mood","symptoms":[{"id":51,"name":"Low mood"}]}]""")
        val reasons = rule.open(IntakePurposeOfVisitActivity::class.java, Intent().putExtra("care_type", CareType.ON_DEMAND_VISIT))
        rule.viewWithText(reasons.window.decorView, "Sore throat").performClick()
        rule.idle()
        val screen = rule.next(reasons, IntakeSelectSymptomsActivity::class.java)

        // A doctor visit offers the doctor's symptoms only.
        assertFalse(runCatching { rule.viewWithText(screen.window.decorView, "Low mood") }.isSuccess)
        (rule.viewWithText(screen.window.decorView, "Hoarse voice") as CheckBox).performClick()
        rule.viewWithText(screen.window.decorView, "Next").performClick()
        rule.idle()

        // The screen's answers hold the checked ids under symptoms, and the first id is 42.
        assertEquals(42, rule.server.visits.intakeAnswers(12, 3).path("symptoms").path(0).asInt())
        // The same pick is also kept locally as the medical symptoms.
        assertEquals(listOf(42), DataStoreHelper(rule.app).getMedicalSymptoms().map { it.id })
        assertEquals(IntakeNavigator.CONFIRM_VISIT, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFirstBehavioralHealthVisitWithoutAHealthProfileHasItReviewedFirst() {
        rule.server.visits.putSymptoms(2, """[{"category":"Mood","symptoms":[{"id":51,"name":"Low mood"}]}]""")
        // Opened directly, with no reason chosen, for a psychology visit.
        val screen = rule.open(IntakeSelectSymptomsActivity::class.java, Intent()
            .putExtra("care_type", CareType.BH_APPOINTMENT).putExtra("visit_type", VisitType.Psychology))
        (rule.viewWithText(screen.window.decorView, "Low mood") as CheckBox).performClick()
        rule.viewWithText(screen.window.decorView, "Next").performClick()
        rule.idle()

        // A behavioral health pick is kept as the psychiatry symptoms. No health profile was
        // seeded, so the next step is the profile review.
        assertEquals(listOf(51), DataStoreHelper(rule.app).getPsychiatrySymptoms().map { it.id })
        assertEquals(IntakeNavigator.PROFILE_REVIEW, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
