/*
 * Drives the assessment screen by tapping answer buttons, and reads the progress and question
 * texts along with the fake server's saved assessments. The first test reaches the screen through
 * the intake flow with the assessment turned on. It answers the GAD-7 and PHQ-9 in turn, then
 * checks the saved scores and the intake screen that follows. The second test opens the screen
 * directly for a requested assessment and shows that it completes only when the call id matches
 * the assessment stored on the server.
 */
package com.solrador.android.patient.flow.visitation.assessments

import android.app.Activity
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.assessment.AssessmentType
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.assessments.view.MemberAssessmentActivity
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The assessment step: answered a question at a time, saved, and the visit or the requested assessment goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class MemberAssessmentTest {
    @get:Rule
    val rule = VisitFlowRule()

    private fun MemberAssessmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Taps an answer and lets the screen move on before anything is read.
     */
    private fun MemberAssessmentActivity.answer(id: Int) {
        findViewById<TextView>(id).performClick()
        rule.idle()
    }

    @Test
    fun beforeAVisitTheAnswersAreSavedAndTheVisitGoesOn() {
        // The patient is chosen for a therapy visit whose assessment comes first (IntakeNavigator.ASSESSMENT).
        val patients = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only care type, visit type and showBHAssessment are named; next then picks up the
        // assessment screen this call starts from the bare activity.
        IntakeNavigator.get().makeIntakeFlow(patients, null, false, false, false, null, null, null, null, null, true, 0, false,
            CareType.BH_APPOINTMENT, VisitType.Psychology, false, null, showBHAssessment = true)
        val screen = rule.next(patients, MemberAssessmentActivity::class.java)
        // 16 questions in all: 7 for GAD-7 and 9 for PHQ-9, as the saved arrays below show.
        assertEquals("1 of 16", screen.text(R.id.progress_text))
        assertEquals("Gad 7 questions 1", screen.text(R.id.question))
        screen.answer(R.id.nearly_everyday)
        // Going back after the first answer returns to question 1, so that answer is replaced: the
        // first saved GAD-7 score is 0, not the 3 given here.
        screen.onBackPressedDispatcher.onBackPressed()
        rule.idle()
        assertEquals("1 of 16", screen.text(R.id.progress_text))
        val ids = listOf(R.id.not_at_all, R.id.several_days, R.id.more_than_half, R.id.nearly_everyday)
        // The answers cycle through the four buttons by index mod 4, scoring 0 to 3. Indices 0 to
        // 6 give GAD-7 0,1,2,3,0,1,2, and indices 7 to 14 give the first eight PHQ-9 scores
        // 3,0,1,2,3,0,1,2. At index 7, the first PHQ-9 question is showing.
        repeat(15) {
            if (it == 7) assertEquals("Psych assessment questions 1", screen.text(R.id.question))
            screen.answer(ids[it % 4])
        }
        // The sixteenth answer, a 1, completes the PHQ-9 and leads to the single save.
        screen.answer(R.id.several_days)
        val saved = rule.server.assessmentPcp.saved().single()
        assertEquals("[0,1,2,3,0,1,2]", saved["psych_assessments"]["GAD_7"].toString())
        assertEquals("[3,0,1,2,3,0,1,2,1]", saved["psych_assessments"]["PHQ_9"].toString())
        assertEquals("psych", saved["call_type"].asText())
        // No call exists before the visit, so call_id is either absent or JSON null.
        assertTrue(saved["call_id"] == null || saved["call_id"].isNull)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(IntakeNavigator.CONFIRM_PATIENT, next.component?.className)
        assertEquals(CareType.BH_APPOINTMENT, next.getSerializableExtra("care_type"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aRequestedAssessmentIsCompletedOnlyForItsOwnCall() {
        // The stored assessment is for call 77 and lists only PHQ_9, which has nine questions.
        rule.server.myHealth.putAssessment("""{"call_id":77,"member_id":12,"provider_name":"Ada Byron","due":2000000000,
            "assessment_type":"psychiatrist","assessments":["PHQ_9"]}""")
        // A call with no such assessment: refused, told, and the last question stays for another try.
        val wrong = rule.open(MemberAssessmentActivity::class.java,
            MemberAssessmentActivity.createAssessmentIntent(rule.app, AssessmentType.PSYCHIATRY, 78, 12, arrayListOf("PHQ_9"), 5))
        // Call 78 has no stored assessment, so after the ninth answer a dialog shows, progress
        // stays at 9 of 9, and the screen stays open.
        repeat(9) { wrong.answer(R.id.several_days) }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("9 of 9", wrong.text(R.id.progress_text))
        assertFalse(wrong.isFinishing)
        // The member's own: completed, and the screen ends with OK.
        val own = rule.open(MemberAssessmentActivity::class.java,
            MemberAssessmentActivity.createAssessmentIntent(rule.app, AssessmentType.PSYCHIATRY, 77, 12, arrayListOf("PHQ_9"), 5))
        // The same nine answers for call 77 are saved with call type psychiatrist, and the screen
        // finishes with OK.
        repeat(9) { own.answer(R.id.not_at_all) }
        assertEquals(Activity.RESULT_OK, shadowOf(own).resultCode)
        assertTrue(own.isFinishing)
        assertEquals("psychiatrist", rule.server.assessmentPcp.saved().single()["call_type"].asText())
    }
}
