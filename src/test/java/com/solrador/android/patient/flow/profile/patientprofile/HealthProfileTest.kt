/*
 * Robolectric tests cover MemberProfileActivity's review and its allergy and medication screens,
 * driven through VisitFlowRule. The server is seeded with symptoms or a profile. The review is
 * either reached from the symptoms screen or opened directly. Each test then checks what the
 * server holds under key 12 and what the review or its dialogs show. Dialogs are read and closed
 * through Robolectric's ShadowDialog, always the latest one shown. Every click that may save or
 * navigate is followed by rule.idle.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.flow.visitation.intake.view.IntakeSelectSymptomsActivity
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The health profile: reviewed from the intake, an allergy added, a medication taken off; the add screen's checks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class HealthProfileTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Gives false instead of failing when no view shows text, so absence can be asserted.
     */
    private fun MemberProfileActivity.shows(text: String) = runCatching { rule.viewWithText(window.decorView, text) }.isSuccess

    private fun MemberProfileActivity.tap(text: String) {
        rule.viewWithText(window.decorView, text).performClick()
        rule.idle()
    }

    /** The add action of the review's section titled [title]. */
    private fun MemberProfileActivity.addTo(title: String) {
        (rule.viewWithText(window.decorView, title).parent as View).findViewById<View>(R.id.profileItemAdd).performClick()
        rule.idle()
    }

    /**
     * Looks up the Save text first, so the test fails at once unless the add screen is showing. It
     * then searches the window depth-first for an EditText whose hint equals hint.
     */
    private fun MemberProfileActivity.inputWithHint(hint: String): EditText {
        rule.viewWithText(window.decorView, getString(R.string.save_txt))
        fun find(v: View): EditText? = when {
            v is EditText && v.hint?.toString() == hint -> v
            // firstNotNullOfOrNull stops at the first child subtree holding a match, so an earlier
            // row wins over a later one with the same hint.
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(window.decorView) ?: error("no input hinted \"$hint\"")
    }

    /**
     * Returns the latest dialog's message; the cast and the !! fail the test when no AlertDialog
     * with a message is showing.
     */
    private fun dialogMessage() =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()

    private fun pressOk() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.idle()
    }

    @Test
    fun aFirstTherapyVisitHasTheProfileReviewedAnAllergyAddedAndTheVisitGoesOn() {
        // Offers the one symptom the test checks, so Next on the symptoms screen has a choice to
        // carry on.
        rule.server.visits.putSymptoms(2, """[{"category":"Mood","symptoms":[{"id":51,"name":"Low mood"}]}]""")
        val symptoms = rule.open(IntakeSelectSymptomsActivity::class.java, Intent()
            .putExtra("care_type", CareType.BH_APPOINTMENT).putExtra("visit_type", VisitType.Psychology))
        (rule.viewWithText(symptoms.window.decorView, "Low mood") as CheckBox).performClick()
        rule.viewWithText(symptoms.window.decorView, "Next").performClick()
        rule.idle()
        val review = rule.next(symptoms, MemberProfileActivity::class.java)

        // Nothing was put on the profile, so both sections show their none texts.
        assert(review.shows(review.getString(R.string.none_allergies_text)) && review.shows(review.getString(R.string.none_medications_text)))
        review.addTo(review.getString(R.string.title_review_profile_allergies))
        // The hint string takes the row number; 1 is the first allergy row.
        review.inputWithHint(rule.app.getString(R.string.add_profile_item_allergy_item_hint, 1)).setText("Peanuts")
        review.inputWithHint("Reaction").setText("Hives")
        review.tap(review.getString(R.string.save_txt))

        val saved = rule.server.healthProfile.entries(12, "allergies")
        // One entry, holding both the name and the reaction that were typed.
        assertEquals(1, saved.size())
        assertEquals("Peanuts", saved.path(0).path("name").asText())
        assertEquals("Hives", saved.path(0).path("reaction").asText())
        // The review lists an allergy as its name, a colon and its reaction, and the none text
        // goes away once one is listed.
        assert(review.shows("Peanuts: Hives"))
        assertFalse(review.shows(review.getString(R.string.none_allergies_text)))

        review.tap(rule.app.getString(R.string.confirm_txt))
        // Confirm starts the activity whose class name IntakeNavigator.CONFIRM_APPOINTMENT holds.
        assertEquals(IntakeNavigator.CONFIRM_APPOINTMENT, shadowOf(review).nextStartedActivity.component!!.className)
    }

    @Test
    fun aMedicationIsTakenOffOnlyOnceConfirmedAndInactiveOnesAreNotShown() {
        // Ibuprofen is active and Aspirin inactive; only the active one is listed.
        rule.server.visits.putProfile(12, """{"medications":[{"uuid":"m1","name":"Ibuprofen","status":"Active"},
            {"uuid":"m2","name":"Aspirin","status":"Inactive"}],"allergies":[]}""")
        val review = rule.open(MemberProfileActivity::class.java, Intent().putExtra("care_type", CareType.MEDICAL_APPOINTMENT))
        assert(review.shows("Ibuprofen"))
        assertFalse(review.shows("Aspirin"))

        (rule.viewWithText(review.window.decorView, "Ibuprofen").parent as View).performClick()
        // Clicking the row around the name asks first, with the medication's name in the message;
        // nothing changes until OK.
        assertEquals(rule.app.getString(R.string.dialog_content_remove_medication, "Ibuprofen"), dialogMessage())
        pressOk()

        // Taking a medication off keeps its entry on the server and sets its status to Inactive.
        assertEquals("Inactive", rule.server.healthProfile.entries(12, "medications").path(0).path("status").asText())
        // With no active medication left, the none text shows again.
        assert(review.shows(review.getString(R.string.none_medications_text)))
    }

    @Test
    fun theAllergiesScreenRefusesAnotherRowWhileOneIsEmptyAndASaveWithNoneFilledIn() {
        val review = rule.open(MemberProfileActivity::class.java, Intent().putExtra("care_type", CareType.MEDICAL_APPOINTMENT))
        review.addTo(review.getString(R.string.title_review_profile_allergies))
        review.tap("Add")
        // Add is refused while the first row is still empty.
        assertEquals(rule.app.getString(R.string.content_add_item_error_dialog), dialogMessage())
        pressOk()

        review.tap(review.getString(R.string.save_txt))
        // A save with no allergy filled in is refused with its own message.
        assertEquals(review.getString(R.string.missing_allergy_dialog_body), dialogMessage())
        pressOk()
        assertEquals(0, rule.server.healthProfile.entries(12, "allergies").size())
        // Nothing is stored and no screen is started after the refused save.
        assertNull(shadowOf(review).nextStartedActivity)
    }
}
