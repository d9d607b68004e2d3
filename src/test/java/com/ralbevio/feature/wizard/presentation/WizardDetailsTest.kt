/*
 * Robolectric tests that walk the member's details pages in WizardActivity, answering each page
 * through its shown texts as a member would. run serves the given pages followed by a closing
 * "Done" page, so seeing "Done" means every earlier page was answered. answers then reads the
 * server's record of the last run, keyed by step number from 1, with each value the page kind
 * followed by its answer JSON. The tests cover the state, address and one-time code pages, a code
 * page that submits by itself after a resend, and the choice pages ending with the physician's
 * view-based page.
 */
package com.ralbevio.feature.wizard.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListView
import com.ralbevio.core.designsystem.component.Dropdown
import com.ralbevio.core.designsystem.component.TextField
import com.ralbevio.feature.wizard.presentation.WizardScreens.click
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.feature.wizard.presentation.WizardScreens.type
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitFor
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitUntil
import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The member's details pages, answered through the wizard's host as a member would, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WizardDetailsTest {
    /**
     * The closing page that every run ends on, so a test can wait for "Done".
     */
    private val done = """{"supportedPage":"FREE_TEXT_PAGE","freeTextPageContext":{"title":"Done"}}"""
    /**
     * Shared by the state, address and physician pages. California is entry 0 and Texas entry 1,
     * and each answer carries the abbreviation.
     */
    private val states = """[{"name":"California","abbreviation":"CA"},{"name":"Texas","abbreviation":"TX"}]"""

    /**
     * The given pages are served in order, then done.
     */
    private fun run(wizardId: String, vararg pages: String): WizardActivity {
        server.wizard.put(wizardId, *pages, done)
        return WizardScreens.start(Intent(RuntimeEnvironment.getApplication(), WizardActivity::class.java)
            .putExtra(WizardActivity.WIZARD_ID, wizardId))
    }

    /**
     * Copies the recorded answers of the wizard's last run into a map keyed by step.
     */
    private fun answers(wizardId: String) = server.wizard.lastRun(wizardId)!!.answers.toMap()

    @Test
    fun theStateTheAddressWithItsChecksAndTheOneTimeCodeAreSent() {
        // Three pages: the US state, the address, and a six-digit code that takes digits and waits
        // for Verify.
        val wizard = run("details",
            """{"supportedPage":"US_STATE_PAGE","usStatePageContext":{"title":"Where do you live?","states":$states},
                "usStatePageForm":{"state":""}}""",
            """{"supportedPage":"ADDRESS_PAGE","addressPageContext":{"title":"Your address","stateField":{"options":$states},
                "countryField":{"options":[{"code":"US","name":"United States"}]}}}""",
            """{"supportedPage":"PHONE_VERIFICATION_PAGE","phoneVerificationPageContext":{"navTitle":"Verify",
                "screenHeader":{"label":"Enter the code"},"resendButtonText":"Resend",
                "otpConfig":{"autoSubmit":false,"autoSubmitDelay":0,"digitCount":6,"inputType":"digit"}}}""")
        waitFor(wizard, "Where do you live?")
        // Tapping a state answers the page at once, with no Continue, and records TX.
        click(wizard, "Texas")

        // The address needs its first line, city, state and zip (typed last here); the second line may stay empty
        waitFor(wizard, "Your address")
        type(wizard, "1 Main St")
        type(wizard, "Austin", index = 2)
        // On the address page "Texas" is picked from its own state field.
        click(wizard, "Texas")
        // City, first line and state are given, but Continue stays off until the zip is typed.
        assertFalse(WizardScreens.enabled(wizard, "Continue"))
        type(wizard, "78701", index = 3)
        assertTrue(WizardScreens.enabled(wizard, "Continue"))
        click(wizard, "Continue")

        // The code takes the page's kind of character, up to its length
        waitFor(wizard, "Enter the code")
        // The letter is dropped and four digits are kept, fewer than the six needed, so Verify
        // stays disabled.
        type(wizard, "12a34")
        assertFalse(WizardScreens.enabled(wizard, "Verify"))
        // The sent code is 123456: the letter is dropped and digits past the sixth are cut.
        type(wizard, "12a3456789")
        click(wizard, "Verify")
        waitFor(wizard, "Done")
        // The address answer has no second line, since that line was left empty.
        assertEquals(mapOf(1 to "US_STATE_PAGE {\"state\":\"TX\"}",
            2 to "ADDRESS_PAGE {\"city\":\"Austin\",\"country\":\"US\",\"state\":\"TX\",\"address1\":\"1 Main St\",\"zip\":\"78701\"}",
            3 to "PHONE_VERIFICATION_PAGE {\"otpCode\":\"123456\",\"submission\":\"verify\"}"), answers("details"))
    }

    @Test
    fun aCodeThatSubmitsByItselfGoesOnceWholeAndResendAsksForANewOne() {
        // A four-digit code that submits by itself 200 ms after the last digit.
        val verification = """{"supportedPage":"PHONE_VERIFICATION_PAGE","phoneVerificationPageContext":{"navTitle":"Verify",
            "screenHeader":{"label":"Enter the code"},"resendButtonText":"Resend",
            "otpConfig":{"autoSubmit":true,"autoSubmitDelay":200,"digitCount":4,"inputType":"digit"}}}"""
        // The same page is served twice. The resend answers the first copy and the typed code
        // answers the second.
        val wizard = run("otp", verification, verification)
        waitFor(wizard, "Enter the code")
        // Kept to tell when the resend's page replaces it.
        val asked = wizard.supportFragmentManager.findFragmentById(R.id.wizard_page_container)
        click(wizard, "Resend")
        // The new code's page replaces the one the resend came from (typing earlier would go to the old page).
        waitUntil { wizard.supportFragmentManager.findFragmentById(R.id.wizard_page_container) !== asked }
        waitFor(wizard, "Enter the code")
        // Nothing is tapped after typing, so the auto submit sends the code.
        type(wizard, "4321")
        waitFor(wizard, "Done")
        // The resend answer has no otpCode. Each page records exactly one answer.
        assertEquals(mapOf(1 to "PHONE_VERIFICATION_PAGE {\"submission\":\"resend\"}",
            2 to "PHONE_VERIFICATION_PAGE {\"otpCode\":\"4321\",\"submission\":\"verify\"}"), answers("otp"))
    }

    @Test
    fun theMembersChoicesAndTheirPhysicianAreSent() {
        val wizard = run("choices",
            """{"supportedPage":"SEX_PAGE","sexPageContext":{"title":"Sex assigned at birth","sexQuestion":{"options":[
                {"id":"F","label":"Female"},{"id":"M","label":"Male"}]}}}""",
            """{"supportedPage":"GENDER_IDENTITY","genderIdentityContext":{"title":"Gender identity",
                "genderIdentityInput":{"label":"Identity","options":[{"value":"woman","label":"Woman"},{"value":"nb","label":"Non-binary"}]},
                "pronounsInput":{"label":"Pronouns","options":[{"value":"she","label":"She/her"},{"value":"they","label":"They/them"}]}}}""",
            """{"supportedPage":"RETURNING_PATIENT","returningPatientContext":{"title":"Seen us before?","options":[
                {"id":"yes","label":"Yes"},{"id":"no","label":"No"}]}}""",
            """{"supportedPage":"PATIENT_SELECTION_PAGE","patientSelectionPageContext":{"title":"Who is this for?","patients":[
                {"id":"p1","name":"Ada","analyticsPatientType":"Self"},{"id":"p2","name":"Sam","analyticsPatientType":"Child"}]}}""",
            """{"supportedPage":"ADD_LOCAL_PHYSICIAN_PAGE","addLocalPhysicianPageContext":{"title":"Your physician",
                "stateField":{"options":$states},"countryField":{"options":[{"code":"US","name":"United States"}]}}}""")
        waitFor(wizard, "Sex assigned at birth")
        // Continue stays disabled until a sex is chosen.
        assertFalse(WizardScreens.enabled(wizard, "Continue"))
        click(wizard, "Female")
        click(wizard, "Continue")
        waitFor(wizard, "Gender identity")
        click(wizard, "Non-binary")
        click(wizard, "They/them")
        click(wizard, "Continue")
        waitFor(wizard, "Seen us before?")
        click(wizard, "No")
        click(wizard, "Continue")
        waitFor(wizard, "Who is this for?")
        // Tapping a patient answers the page without a Continue, which is why the physician's page
        // comes next.
        click(wizard, "Sam")

        // The physician's page (a view screen) goes on once every field but the second street line is given
        waitUntil { wizard.findViewById<View>(R.id.page_continue_button) != null }
        val next = wizard.findViewById<View>(R.id.page_continue_button)
        // The name, first line, city and zip are set on their TextFields by id, leaving the second
        // line empty.
        mapOf(R.id.physician_name_field to "Dr. Grey", R.id.address1_field to "2 Elm St", R.id.city_field to "Dallas", R.id.zip_field to "75201")
            .forEach { (id, text) -> wizard.findViewById<TextField>(id).setText(text) }
        // Entry 1 of the states is Texas, sent as TX.
        pick(wizard.findViewById(R.id.state_dropdown), 1)
        shadowOf(Looper.getMainLooper()).idle()
        // With the country still unpicked, the button stays disabled.
        assertFalse(next.isEnabled)
        // Entry 0 of the countries is US, the last field needed.
        pick(wizard.findViewById(R.id.country_dropdown), 0)
        waitUntil { next.isEnabled }
        next.performClick()
        waitFor(wizard, "Done")
        // The physician's empty second line is sent as an empty string under homeAddress2.
        assertEquals(mapOf(1 to "SEX_PAGE {\"sex\":\"F\"}", 2 to "GENDER_IDENTITY {\"genderIdentity\":\"nb\",\"pronouns\":\"they\"}",
            3 to "RETURNING_PATIENT {\"selection\":\"no\"}", 4 to "PATIENT_SELECTION_PAGE {\"patientId\":\"p2\"}",
            5 to "ADD_LOCAL_PHYSICIAN_PAGE {\"city\":\"Dallas\",\"country\":\"US\",\"homeAddress1\":\"2 Elm St\",\"homeAddress2\":\"\"," +
                "\"localPhysicianName\":\"Dr. Grey\",\"state\":\"TX\",\"zip\":\"75201\"}"), answers("choices"))
    }

    /** Picks the [position]th entry of [dropdown]'s menu as a tap would. */
    private fun pick(dropdown: Dropdown, position: Int) {
        // The Dropdown's menu is the first AutoCompleteTextView among its descendants.
        val menu = descendants(dropdown).filterIsInstance<AutoCompleteTextView>().first()
        // A ListView holding the menu's adapter is passed as the clicked list. The listener then
        // sees the same items the popup would, at the given position and id.
        menu.onItemClickListener.onItemClick(ListView(dropdown.context).apply { adapter = menu.adapter }, null, position, position.toLong())
    }

    /**
     * Lists a view and all its descendants, depth first, starting with the view itself.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())
}
