/*
 * Robolectric tests drive MemberProfileActivity, and the create-profile flow it hosts, through
 * VisitFlowRule. Each test seeds the rule's server with the conditions on offer or with an
 * existing profile, and opens the screen with a care type. It then clicks through the screens and
 * reads back what the server stored under key 12 and what the review now shows. The private
 * helpers find views by text, hint or item name by walking the window's view tree, so they see
 * only what is on screen at that moment. Every click that can save or navigate is followed by
 * rule.idle before anything is asserted.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.profile.patientprofile.view.FamilyHistoryChoicesView
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import androidx.navigation.fragment.NavHostFragment
import android.widget.EditText
import com.solrador.android.patient.widget.view.DoDInputLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The review's conditions and family history add screens: chosen conditions saved; relatives with a condition saved.
 * The new-profile flow, step by step, its answers saved at the review.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class HealthProfileConditionsTest {
    /**
     * JUnit only reads rules from public fields or methods, so the annotation goes on the Kotlin
     * property's getter.
     */
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * Gives true when rule.viewWithText finds a view with this text, and false when the lookup
     * throws, so a test can assert absence as well as presence.
     */
    private fun MemberProfileActivity.shows(text: String) = runCatching { rule.viewWithText(window.decorView, text) }.isSuccess

    private fun MemberProfileActivity.tap(text: String) {
        rule.viewWithText(window.decorView, text).performClick()
        rule.idle()
    }

    /**
     * Steps from the section title up to its parent and clicks the profileItemAdd view inside that
     * parent. The title and its add action must therefore share one parent; otherwise findViewById
     * yields null and the click throws.
     */
    private fun MemberProfileActivity.addTo(title: String) {
        (rule.viewWithText(window.decorView, title).parent as View).findViewById<View>(R.id.profileItemAdd).performClick()
        rule.idle()
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Collects every view of type in pre-order: v itself first, then each child's subtree in child
     * index order, so the list follows the layout. For a LinearLayout holding a CheckBox and a
     * FrameLayout with a second CheckBox, the result is the first box, then the nested one.
     */
    private fun <T : View> all(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)!!) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList())

    /**
     * single throws when no choices view, or more than one, carries this condition name, so a
     * condition listed twice also fails the test.
     */
    private fun MemberProfileActivity.choices(condition: String) =
        all(window.decorView, FamilyHistoryChoicesView::class.java).single { it.item.name == condition }

    /**
     * Fills only the first input hinted Relative inside this condition's view, even when the view
     * holds more than one.
     */
    private fun FamilyHistoryChoicesView.relative(text: String) =
        all(this, DoDInputLayout::class.java).first { it.hint.toString() == "Relative" }.focusView.setText(text)

    @Test
    fun conditionsChosenAreSavedThoseOnTheProfileOnceAndNoneChosenIsToldFirst() {
        // Diabetes is offered here and is also already on the profile, so the saved list shows
        // whether a condition already on file is stored again.
        rule.server.healthProfile.putConditions(2, """[{"uuid":"c1","name":"Asthma"},{"uuid":"c2","name":"Diabetes"}]""")
        rule.server.visits.putProfile(12, """{"conditions":[{"uuid":"x1","name":"Diabetes","status":"Active"}]}""")
        val review = rule.open(MemberProfileActivity::class.java, Intent().putExtra("care_type", CareType.MEDICAL_APPOINTMENT))
        review.addTo(review.getString(R.string.title_review_profile_conditions))

        review.tap(review.getString(R.string.save_txt))
        assertEquals(rule.app.getString(R.string.body_dialog_no_conditions_selected), dialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The one entry is the Diabetes put on the profile before the screen opened, so closing
        // the dialog with OK stored nothing.
        assertEquals(1, rule.server.healthProfile.entries(12, "conditions").size())

        (rule.viewWithText(review.window.decorView, "Asthma") as CheckBox).performClick()
        (rule.viewWithText(review.window.decorView, "Diabetes") as CheckBox).performClick()
        review.tap(review.getString(R.string.save_txt))

        val saved = rule.server.healthProfile.entries(12, "conditions")
        // Two entries, not three: Diabetes, already on file, keeps first place and is not added
        // again though its box was checked; only Asthma is appended.
        assertEquals(listOf("Diabetes", "Asthma"), saved.map { it.path("name").asText() })
        assert(review.shows(review.getString(R.string.title_review_profile_conditions)) && review.shows("Asthma") && review.shows("Diabetes"))
    }

    @Test
    fun relativesAreNeededForEachConditionThenTheFamilyHistoryIsSavedAndReviewed() {
        // Only Cancer carries prompt true, and only Cancer is later asked for a type; Heart
        // disease goes through with a relative alone.
        rule.server.healthProfile.putConditions(4, """[{"uuid":"f1","name":"Cancer","prompt":true},{"uuid":"f2","name":"Heart disease"}]""")
        val review = rule.open(MemberProfileActivity::class.java, Intent().putExtra("care_type", CareType.MEDICAL_APPOINTMENT))
        review.addTo(review.getString(R.string.title_review_profile_family_history))
        (rule.viewWithText(review.window.decorView, "Cancer") as CheckBox).performClick()
        (rule.viewWithText(review.window.decorView, "Heart disease") as CheckBox).performClick()
        review.tap(review.getString(R.string.save_txt))

        review.choices("Heart disease").relative("Father")
        review.tap(review.getString(R.string.text_continue))
        // With Cancer's relative left empty, Continue marks its last relative input and goes no
        // further.
        assertEquals("Missing information", review.choices("Cancer").lastInputLayout!!.inputLayout.error.toString())
        review.choices("Cancer").relative("Mother")
        review.tap(review.getString(R.string.text_continue))
        // Once a relative is given, the next field marked is Cancer's type input.
        assertEquals("Missing information", review.choices("Cancer").typeInput.error.toString())
        // Neither refused Continue stored anything, not even Heart disease, which was already
        // complete.
        assertEquals(0, rule.server.healthProfile.entries(12, "familyConditions").size())

        review.choices("Cancer").typeInput.focusView.setText("Breast")
        review.tap(review.getString(R.string.text_continue))

        val saved = rule.server.healthProfile.entries(12, "familyConditions")
        // The stored name joins the condition and its type with a hyphen, so Cancer plus Breast
        // gives Cancer - Breast; the relative is kept in its own field.
        assertEquals(listOf("Cancer - Breast: Mother", "Heart disease: Father"),
            saved.map { it.path("name").asText() + ": " + it.path("relative").asText() })
        // On the review the relative follows the name in parentheses.
        assert(review.shows("Cancer - Breast (Mother)") && review.shows("Heart disease (Father)"))
    }

    @Test
    fun aFamilyConditionFirstOnFileWithoutARelativeIsReviewedWithTheRelativesGivenLater() {
        // Two entries share the name Diabetes, x1 without a relative and x2 with Mother, and
        // Asthma has no relative at all.
        rule.server.visits.putProfile(12, """{"familyConditions":[{"uuid":"x1","name":"Diabetes"},
            {"uuid":"x2","name":"Diabetes","relative":"Mother"},{"uuid":"x3","name":"Asthma"}]}""")
        val review = rule.open(MemberProfileActivity::class.java, Intent().putExtra("care_type", CareType.MEDICAL_APPOINTMENT))
        assert(review.shows("Diabetes (Mother)") && review.shows("Asthma"))
    }

    /**
     * Returns the first EditText in layout order whose hint equals hint, and fails the test with
     * that hint in the message when none matches.
     */
    private fun MemberProfileActivity.inputWithHint(hint: String): EditText =
        all(window.decorView, EditText::class.java).firstOrNull { it.hint?.toString() == hint } ?: error("no input hinted \"$hint\"")

    @Test
    fun aNewProfileGoesStepByStepAndItsAnswersAreSavedAtTheReview() {
        val host = rule.open(MemberProfileActivity::class.java, Intent().putExtra("care_type", CareType.MEDICAL_APPOINTMENT))
        // Nothing in the tree starts the new-profile flow: it is opened at its start in the profile's host.
        (host.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(
            R.id.createHealthProfileFragment,
            CreateHealthProfileFragmentArgs(CareType.MEDICAL_APPOINTMENT, VisitType.Unknown, 12, true).toBundle())
        // Idles so the navigation has finished before the title is looked for.
        rule.idle()
        assert(host.shows(host.getString(R.string.title_create_health_profile)))
        host.findViewById<View>(R.id.continueButton).performClick()
        rule.idle()

        assert(host.shows("Step 1") && host.shows("Do you take any medications?"))
        host.tap("Yes")
        // The hint string takes the row number, so 1 picks the first medication row's name input.
        host.inputWithHint(rule.app.getString(R.string.add_profile_item_medication_item_hint, 1)).setText("Metformin")
        host.inputWithHint("How long").setText("2 years")
        host.findViewById<View>(R.id.buttonToAllergies).performClick()
        rule.idle()
        // Nothing is on the server after Step 1; the answers are only stored once the flow has
        // passed its last step.
        assertEquals(0, rule.server.healthProfile.entries(12, "medications").size())

        for (step in listOf("Step 2", "Step 3", "Step 4", "Step 5")) {
            assert(host.shows(step))
            host.tap("No, none")
        }

        // Only after Step 5 does the Step 1 medication appear on the server, as its first entry.
        assertEquals("Metformin", rule.server.healthProfile.entries(12, "medications").path(0).path("name").asText())
        assert(host.shows(host.getString(R.string.title_review_profile_medications)) && host.shows("Metformin"))
    }
}
