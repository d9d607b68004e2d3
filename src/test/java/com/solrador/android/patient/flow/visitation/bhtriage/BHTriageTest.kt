/*
 * Walks the behavioral health triage, a navigation graph hosted in one activity, starting from the
 * patient-selection screen. Helpers read the current destination and the view of the primary
 * navigation fragment, and each click lets queued work run before the step is checked. The fake
 * server holds two therapists sharing one focus area, and records the last triage request. That
 * lets tests check the flows and PHQ-2 score that were sent as well as where the graph went.
 * setFlows sets the steps that follow, as the tests that call it show by landing on focus areas
 * straight after the intro.
 */
package com.solrador.android.patient.flow.visitation.bhtriage

import android.Manifest
import android.app.Application
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.navigation.fragment.NavHostFragment
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.bhtriage.view.BHTriageActivity
import com.solrador.android.patient.flow.visitation.intake.IntakeSelectPatientActivity
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.VisitType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The behavioral health triage: from the patient's choice through its steps to the top matches and a match's bio. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class BHTriageTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Three days from now in epoch seconds, so each therapist has one future open time.
     */
    private val later = System.currentTimeMillis() / 1000 + 3 * 86400

    @Before
    fun therapists() {
        // Granted before any screen opens; the landings show that a visit without these
        // permissions stops at a permission request first.
        shadowOf(rule.app as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        rule.server.putAccount("""{"first_name":"Ada","last_name":"King","phone_number":"5550100"}""")
        // Therapist 21 treats Anxiety and Grief, while therapist 22 treats only Grief, so choosing
        // Anxiety should match 21 alone.
        rule.server.visits.putProvider("""{"id":21,"provider_type":2,"available_appointments":[$later],"bio":{"name":"Ada Byron",
            "focus_areas":[{"uuid":"fa-1","name":"Anxiety","order_weight":1},{"uuid":"fa-2","name":"Grief","order_weight":2}]}}""")
        rule.server.visits.putProvider("""{"id":22,"provider_type":2,"available_appointments":[$later],"bio":{"name":"Carl Rogers",
            "focus_areas":[{"uuid":"fa-2","name":"Grief","order_weight":2}]}}""")
    }

    /** The triage as the app starts it: a behavioral health visit of no kind yet, for the holder. */
    private fun openTriage(): BHTriageActivity {
        val patients = rule.open(IntakeSelectPatientActivity::class.java,
            IntakeSelectPatientActivity.newIntent(rule.app, 0, VisitType.Unknown, CareType.BH_APPOINTMENT))
        // The patient's name is text inside a row; the walk up its parents taps the first view
        // that has a click listener.
        rule.viewWithText(patients.window.decorView, "Ada King").let { generateSequence(it) { v -> v.parent as? View } }
            .first { it.hasOnClickListeners() }.performClick()
        rule.idle()
        return rule.next(patients, BHTriageActivity::class.java)
    }

    private fun BHTriageActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun BHTriageActivity.step() = host().navController.currentDestination!!.id

    /**
     * The primary navigation fragment is the step on screen, and its view is where that step's
     * buttons are looked up.
     */
    private fun BHTriageActivity.screen(): View = host().childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun BHTriageActivity.click(id: Int) {
        screen().findViewById<View>(id).performClick()
        rule.idle()
    }

    /** The PHQ-2's answers: each question's answer at [first] and [second] (0: not at all … 3: nearly every day). */
    private fun BHTriageActivity.answerPhq2(first: Int, second: Int) {
        // In each card, the radio buttons are children of the first child of the content layout,
        // and the answer is used as the child index, so 0 picks the first choice.
        listOf(R.id.question1Card to first, R.id.question2Card to second).forEach { (card, answer) ->
            val group = screen().findViewById<View>(card).findViewById<LinearLayout>(R.id.cardContentLayout).getChildAt(0) as LinearLayout
            (group.getChildAt(answer) as RadioButton).performClick()
        }
        // With both questions answered, the primary button must be enabled before it is clicked.
        assertTrue(screen().findViewById<View>(R.id.primaryButton).isEnabled)
        click(R.id.primaryButton)
    }

    private fun BHTriageActivity.toPhq2() {
        click(R.id.helpMeChooseButton)
        assertEquals(R.id.bhTriagePHQ2Fragment, step())
    }

    @Test
    fun aFocusAreaChosenShowsTheTherapistsWhoTreatItAndAMatchTappedOpensTheirBio() {
        val triage = openTriage()
        assertEquals(R.id.bhTriageIntroFragment, triage.step())
        triage.toPhq2()
        triage.answerPhq2(0, 1)
        assertEquals(R.id.bhTriageFocusAreasFragment, triage.step())

        rule.viewWithText(triage.screen(), "Anxiety").performClick()
        triage.click(R.id.primaryButton)
        assertEquals(R.id.bhTriageTopMatchesFragment, triage.step())
        val request = rule.server.triage.lastRequest()!!
        // Answers 0 and 1 give a PHQ-2 score of 1, sent together with completed flows 1 and 2.
        assertEquals(listOf(1, 2), request.path("completed_flows").map { it.asInt() })
        assertEquals(1, request.path("assessments").path("phq2").asInt())

        // Only Ada Byron treats anxiety; Carl Rogers is not among the matches.
        val row = rule.viewWithText(triage.screen(), "Ada Byron")
        // viewWithText fails when no view has the text, so a failed call shows therapist 22 is not
        // listed.
        assertFalse(runCatching { rule.viewWithText(triage.screen(), "Carl Rogers") }.isSuccess)
        // The walk up from the name reaches the clickable row, which starts the bio with therapist
        // 21 and the Psychology visit type.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val bio = shadowOf(triage).nextStartedActivity
        assertEquals("com.solrador.android.patient.flow.shared.informational.NewPsychProviderBioActivity", bio.component!!.className)
        // The provider is read with the untyped getParcelableExtra, which is deprecated, so the
        // warning is suppressed.
        @Suppress("DEPRECATION")
        assertEquals(21, (bio.getParcelableExtra<Provider>("provider_extras"))!!.getProviderId())
        assertEquals(VisitType.Psychology, bio.getSerializableExtra("visit_type_extras"))
    }

    @Test
    fun aPositivePhq2LeavesForTheChiefConcernsAndALowerScoreOrSelfAssessmentGoesOn() {
        val triage = openTriage()
        triage.toPhq2()
        // Answers 1 and 2 sum to 3, and the triage leaves for the symptom checklist.
        triage.answerPhq2(1, 2)
        assertEquals(R.id.bhTriageSymptomChecklistFragment, triage.step())
        // A positive screen asks the back end for no further step.
        assertEquals(0, rule.server.triage.lastRequest()!!.path("completed_flows").size())

        val again = openTriage()
        again.toPhq2()
        // Answers 1 and 1 sum to 2; the triage goes on to focus areas, and the score 2 is sent.
        again.answerPhq2(1, 1)
        assertEquals(R.id.bhTriageFocusAreasFragment, again.step())
        assertEquals(2, rule.server.triage.lastRequest()!!.path("assessments").path("phq2").asInt())

        val self = openTriage()
        self.toPhq2()
        // Self-assessing skips the PHQ-2 answers, so the request carries no phq2 key at all.
        self.click(R.id.selfAssessButton)
        assertEquals(R.id.bhTriageFocusAreasFragment, self.step())
        assertNull(rule.server.triage.lastRequest()!!.path("assessments").get("phq2"))
    }

    @Test
    fun noFocusAreaChosenDoesNotGoOn() {
        rule.server.triage.setFlows("focus_areas")
        val triage = openTriage()
        triage.click(R.id.helpMeChooseButton)
        assertEquals(R.id.bhTriageFocusAreasFragment, triage.step())
        // With no focus area chosen, the primary button leaves the step where it is.
        triage.click(R.id.primaryButton)
        assertEquals(R.id.bhTriageFocusAreasFragment, triage.step())
    }

    @Test
    fun theCheckInShowsItsAnswersAgainWhenTheMemberComesBackToIt() {
        rule.server.triage.setFlows("focus_areas", "check_in", "summary")
        val triage = openTriage()
        triage.click(R.id.helpMeChooseButton)
        rule.viewWithText(triage.screen(), "Anxiety").performClick()
        triage.click(R.id.primaryButton)
        assertEquals(R.id.bhTriageCheckInFragment, triage.step())
        rule.viewWithText(triage.screen(), "Worse").performClick()
        triage.click(R.id.primaryButton)
        assertEquals(R.id.bhTriageSummaryFragment, triage.step())

        // Going back from the summary returns to the check-in, and viewWithText would fail if
        // Worse were no longer shown.
        triage.host().navController.popBackStack()
        rule.idle()
        assertEquals(R.id.bhTriageCheckInFragment, triage.step())
        rule.viewWithText(triage.screen(), "Worse")
    }
}
