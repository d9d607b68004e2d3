/*
 * Drives the medication and surgery add forms inside MemberProfileActivity, opened for a medical
 * appointment. The tests check what reaches the server's health profile for member 12 and what the
 * review shows afterwards. The helpers work by visible text: addTo clicks the add control beside a
 * section title, inputWithHint searches the whole view tree for an input by its hint, and press
 * clicks then runs idle work so saves have finished.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.CareType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The review's medications and surgeries add screens: saved to the profile and shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class HealthProfileAddTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Returns true only when viewWithText returns without throwing, which turns a lookup into a
     * yes or no.
     */
    private fun MemberProfileActivity.shows(text: String) = runCatching { rule.viewWithText(window.decorView, text) }.isSuccess

    private fun MemberProfileActivity.addTo(title: String) {
        (rule.viewWithText(window.decorView, title).parent as View).findViewById<View>(R.id.profileItemAdd).performClick()
        rule.idle()
    }

    private fun MemberProfileActivity.inputWithHint(hint: String): EditText {
        // Looking up the save text first makes a missing add form fail here, before the hint
        // search.
        rule.viewWithText(window.decorView, getString(R.string.save_txt))
        // Depth-first search in child order that returns the first EditText whose hint matches
        // exactly, or null once the whole tree is searched.
        fun find(v: View): EditText? = when {
            v is EditText && v.hint?.toString() == hint -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(window.decorView) ?: error("no input hinted \"$hint\"")
    }

    private fun MemberProfileActivity.press(id: Int) {
        findViewById<View>(id).performClick()
        rule.idle()
    }

    private fun open() = rule.open(MemberProfileActivity::class.java, Intent().putExtra("care_type", CareType.MEDICAL_APPOINTMENT))

    @Test
    fun aMedicationNeedsHowLongItIsTakenThenIsSaved() {
        val review = open()
        review.addTo(review.getString(R.string.title_review_profile_medications))
        // The medication hint is formatted with 1, which marks the first medication entry.
        review.inputWithHint(rule.app.getString(R.string.add_profile_item_medication_item_hint, 1)).setText("Metformin")
        review.press(R.id.buttonToAllergies)
        // Without a duration, the button marks "How long" as missing and nothing reaches the
        // server.
        assertEquals("Missing information", review.inputWithHint("How long").error.toString())
        assertEquals(0, rule.server.healthProfile.entries(12, "medications").size())

        review.inputWithHint("How long").setText("2 years")
        review.press(R.id.buttonToAllergies)
        val saved = rule.server.healthProfile.entries(12, "medications")
        assertEquals("Metformin", saved.path(0).path("name").asText())
        assertEquals("2 years", saved.path(0).path("duration").asText())
        assert(review.shows("Metformin"))
    }

    @Test
    fun aSurgeryIsSaved() {
        val review = open()
        review.addTo(review.getString(R.string.title_review_profile_surgeries))
        review.inputWithHint(rule.app.getString(R.string.add_profile_item_surgery_item_hint)).setText("Appendectomy")
        // The year is typed as text, but the server is expected to hold it as the integer 2010.
        review.inputWithHint("Year").setText("2010")
        review.press(R.id.submitButton)
        val saved = rule.server.healthProfile.entries(12, "surgeries")
        assertEquals("Appendectomy", saved.path(0).path("name").asText())
        assertEquals(2010, saved.path(0).path("year").asInt())
        assert(review.shows("Appendectomy"))
    }
}
