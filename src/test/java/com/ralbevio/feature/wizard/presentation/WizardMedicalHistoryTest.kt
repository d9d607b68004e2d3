/*
 * Exercises the allergy and medication pages by starting a wizard from page JSON and then reading
 * back what the server's medicalHistory holds. Each test fills the catalogues (allergens,
 * medicationCatalogue) as id-to-name maps. The member's allergies and medications lists are
 * emptied by run before the wizard starts, so each test begins with nothing saved. Every wizard
 * ends on a Done page, so reaching it shows the last real page was submitted. The helpers walk the
 * view tree to find rows and the bottom sheet, and they idle the main looper first wherever a list
 * is checked.
 */
package com.ralbevio.feature.wizard.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralbevio.feature.wizard.presentation.WizardScreens.click
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.feature.wizard.presentation.WizardScreens.type
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitFor
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitUntil
import com.ralbevio.stub.MedicalHistoryBackend
import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The medical history pages, driven through the wizard's host against the stand-in's catalogues and the member's lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WizardMedicalHistoryTest {
    /**
     * The assertions read this object's lists directly to check what the pages saved, not just
     * what the screen shows.
     */
    private val history = server.wizard.medicalHistory
    /**
     * Appended after the given pages. Reaching its title means the page before it has been
     * submitted.
     */
    private val done = """{"supportedPage":"FREE_TEXT_PAGE","freeTextPageContext":{"title":"Done"}}"""

    /**
     * The steps run in order: the lists are cleared before the pages are put and the activity
     * starts, so the first list page always opens empty.
     */
    private fun run(wizardId: String, vararg pages: String): WizardActivity {
        history.allergies.clear()
        history.medications.clear()
        server.wizard.put(wizardId, *pages, done)
        return WizardScreens.start(Intent(RuntimeEnvironment.getApplication(), WizardActivity::class.java)
            .putExtra(WizardActivity.WIZARD_ID, wizardId))
    }

    @Test
    fun anAllergyIsSearchedAddedWithItsDetailsChangedAndRemoved() {
        // The search page looks through this catalogue, which maps ids to names.
        history.allergens.putAll(mapOf("a1" to "Peanuts", "a2" to "Penicillin", "a3" to "Latex"))
        // The details and edit pages carry an empty allergyName and allergyId, yet the test
        // expects the picked allergy's name on screen after the pick.
        val wizard = run("allergies",
            """{"supportedPage":"ALLERGY_LIST_PAGE","allergyListPageContext":{"title":"Your allergies","emptyText":"None yet"}}""",
            """{"supportedPage":"ALLERGY_SEARCH_PAGE","allergySearchPageContext":{"title":"Find an allergy"}}""",
            """{"supportedPage":"ADD_ALLERGY_DETAILS_PAGE","addAllergyDetailsPageContext":{"title":"Allergy details","allergyName":"",
                "severities":["Mild","Severe"]}}""",
            """{"supportedPage":"ADD_CUSTOM_ALLERGY_DETAILS_PAGE","addCustomAllergyDetailsPageContext":{"title":"Describe it"}}""",
            """{"supportedPage":"EDIT_ALLERGY_DETAILS_PAGE","editAllergyDetailsPageContext":{"title":"Edit allergy","allergyId":"",
                "allergyName":"","severities":["Mild","Severe"]}}""")
        // The emptyText "None yet" is expected while the list holds nothing.
        waitUntil { listShows(wizard, "None yet") }
        wizard.findViewById<View>(R.id.fragmentAllergyListPageAddButton).performClick()

        // The search matches any part of a name; the pick opens its details
        waitFor(wizard, "Find an allergy")
        // The query is in capitals and still matches Penicillin. Peanuts contains no "pen" and
        // must not be shown.
        type(wizard, "PEN")
        assertFalse("Peanuts" in WizardScreens.texts(wizard))
        click(wizard, "Penicillin")
        waitFor(wizard, "Allergy details")
        waitFor(wizard, "Penicillin")
        type(wizard, "Hives")
        click(wizard, "Mild")
        click(wizard, "Save")
        // A saved row shows the name, then a second line with the reaction and the severity joined
        // by a comma.
        waitUntil { listShows(wizard, "Penicillin\nHives, Mild") }

        // Picking an allergy already on the list edits it
        wizard.findViewById<View>(R.id.fragmentAllergyListPageAddButton).performClick()
        waitFor(wizard, "Find an allergy")
        // This query is a fragment from the middle of the name. Because Penicillin is already
        // saved, the edit page opens instead of the add page, and the reaction Hives is kept while
        // only the severity changes.
        type(wizard, "icil")
        click(wizard, "Penicillin")
        waitFor(wizard, "Edit allergy")
        click(wizard, "Severe")
        click(wizard, "Save")
        waitUntil { listShows(wizard, "Penicillin\nHives, Severe") }

        // Its sheet removes it
        rowShowing(wizard, "Penicillin\nHives, Severe").performClick()
        // The tapped row opens a sheet. sheet returns null until the sheet's view exists, so the
        // test polls for it.
        waitUntil { sheet(wizard) != null }
        // The sheet's action is found by its Remove text among the sheet's views, then tapped.
        descendants(sheet(wizard)!!.requireView()).filterIsInstance<TextView>().first { it.text == "Remove" }.performClick()
        waitUntil { listShows(wizard, "None yet") }
        // Removal is checked in the saved list too, not only on screen.
        assertEquals(emptyList<MedicalHistoryBackend.Allergy>(), history.allergies.toList())
    }

    @Test
    fun anUnlistedAllergyNeedsItsNameAndTheListIsConfirmed() {
        val wizard = run("custom",
            """{"supportedPage":"ALLERGY_LIST_PAGE","allergyListPageContext":{"title":"Your allergies"}}""",
            """{"supportedPage":"ALLERGY_SEARCH_PAGE","allergySearchPageContext":{"title":"Find an allergy","notListedText":"Not on the list"}}""",
            """{"supportedPage":"ADD_CUSTOM_ALLERGY_DETAILS_PAGE","addCustomAllergyDetailsPageContext":{"title":"Describe it",
                "nameError":"Name the allergy"}}""")
        // This list page has no emptyText to wait for, so the test waits for the add button to
        // exist instead.
        waitUntil { wizard.findViewById<View>(R.id.fragmentAllergyListPageAddButton) != null }
        wizard.findViewById<View>(R.id.fragmentAllergyListPageAddButton).performClick()
        waitFor(wizard, "Not on the list")
        click(wizard, "Not on the list")
        waitFor(wizard, "Describe it")
        // Save stays disabled until a name is typed.
        assertFalse(WizardScreens.enabled(wizard, "Save"))
        type(wizard, "Cat hair")
        // Index 1 is the page's second text field, the reaction; the first field takes the name.
        type(wizard, "Sneezing", index = 1)
        click(wizard, "Save")
        waitUntil { listShows(wizard, "Cat hair\nSneezing") }
        // Confirming the list is what submits the page. The saved entry pairs the typed name with
        // the typed reaction.
        wizard.findViewById<View>(R.id.fragmentAllergyListPageConfirmButton).performClick()
        waitFor(wizard, "Done")
        assertEquals(listOf("Cat hair" to "Sneezing"), history.allergies.map { it.name to it.reaction })
    }

    @Test
    fun aMedicationIsSearchedOnTheServerAddedWithItsDosageAndMarkedNotTaken() {
        // Unlike the allergy search, this search runs only on the Search tap, against this
        // catalogue.
        history.medicationCatalogue.putAll(mapOf("m1" to "Ibuprofen 200 mg", "m2" to "Amoxicillin 500 mg"))
        val wizard = run("medications",
            """{"supportedPage":"MEDICATION_LIST_PAGE","medicationListPageContext":{"title":"Your medications","skipButtonText":"All done"}}""",
            """{"supportedPage":"MEDICATIONS_SEARCH_PAGE","medicationsSearchPageContext":{"title":"Find a medication"}}""",
            """{"supportedPage":"ADD_MEDICATION_DETAILS_PAGE","addMedicationDetailsPageContext":{"title":"How much?","medicationName":""}}""")
        waitFor(wizard, "Your medications")
        click(wizard, "Add a medication")
        waitFor(wizard, "Find a medication")
        // A query of one letter is not searched
        type(wizard, "i")
        // With a one-letter query, Search stays disabled.
        assertFalse(WizardScreens.enabled(wizard, "Search"))
        // Three lower-case letters enable Search, and they still match the capitalised Ibuprofen
        // but not Amoxicillin.
        type(wizard, "ibu")
        click(wizard, "Search")
        waitFor(wizard, "Ibuprofen 200 mg")
        assertFalse("Amoxicillin 500 mg" in WizardScreens.texts(wizard))
        click(wizard, "Ibuprofen 200 mg")
        waitFor(wizard, "How much?")
        type(wizard, "2 tablets daily")
        click(wizard, "Save")
        // The list row joins the name and the dosage with a comma and a space.
        waitFor(wizard, "Ibuprofen 200 mg, 2 tablets daily")
        click(wizard, "Ibuprofen 200 mg, 2 tablets daily")
        // The row offers Not taking, which appends "(not taking)" to the row and saves the
        // medication with active = false.
        click(wizard, "Not taking")
        waitFor(wizard, "Ibuprofen 200 mg, 2 tablets daily (not taking)")
        // The list's skipButtonText labels the button that submits the list and moves on.
        click(wizard, "All done")
        waitFor(wizard, "Done")
        assertEquals(listOf(MedicalHistoryBackend.Medication("m1", "Ibuprofen 200 mg", "2 tablets daily", active = false)),
            history.medications.toList())
    }

    /**
     * Idles the main looper first so pending list updates land, then matches only shown TextViews
     * whose text is exactly the one given. It is called again on each poll of waitUntil.
     */
    private fun listShows(wizard: WizardActivity, text: String): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        return descendants(wizard.window.decorView).any { it is TextView && it.isShown && it.text.toString() == text }
    }

    /**
     * Searches only inside the allergy list's RecyclerView, so the tap lands on the row and not on
     * other text. first throws NoSuchElementException if no row shows the text.
     */
    private fun rowShowing(wizard: WizardActivity, text: String): View =
        descendants(wizard.findViewById(R.id.fragmentAllergyListPageRecyclerView)).first { it is TextView && it.text.toString() == text }

    /**
     * The sheet is a child fragment of one of the activity's fragments, so the child managers are
     * searched. A DialogFragment counts only once its view exists.
     */
    private fun sheet(wizard: WizardActivity): DialogFragment? =
        wizard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>()
            .firstOrNull { it.view != null }

    /**
     * Returns the view and every descendant, depth first with parents before children. A view that
     * is not a ViewGroup yields only itself.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())
}
