/*
 * Drives wizard pages end to end under Robolectric. Each test seeds the shared GraphqlServer with
 * page JSON, and with places or practitioners where a page searches or books, then starts
 * WizardActivity for that wizard id and acts on the screen through WizardScreens. It then compares
 * the answers the server recorded for the run. Screen lookups poll while idling the main looper,
 * so each step that changes the page is followed by a waitFor or waitUntil before the next lookup.
 * The answers are read only once the activity is finishing, which these tests take as the sign
 * that the last page was submitted.
 */
package com.ralbevio.feature.wizard.presentation

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.ralbevio.feature.wizard.presentation.WizardScreens.click
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitFor
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitUntil
import com.ralbevio.feature.wizard.presentation.pharmacysearchpage.PharmacySearchPageViewModel
import com.ralbevio.stub.WizardPagesBackend.Place
import com.ralbevio.stub.WizardPagesBackend.Practitioner
import com.ralbevio.stub.WizardPagesBackend.Slot
import com.solrador.android.patient.R
import us.zoom.sdk.ZoomVideoSDK
import android.Manifest
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pharmacysearch.PharmacySearchAction

/** The wizard's scheduling, pharmacy and lab pages that no other test drives: pharmacy choice and cost, location and times, the lab's confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class WizardPharmacyTimesAndLabTest {
    /**
     * Builds the same intent the app uses, carrying the wizard id under WizardActivity.WIZARD_ID,
     * so the activity loads the pages put under that id; WizardScreens.start runs it through the
     * full create, start and resume setup.
     */
    private fun start(wizardId: String): WizardActivity = WizardScreens.start(
        Intent(RuntimeEnvironment.getApplication(), WizardActivity::class.java).putExtra(WizardActivity.WIZARD_ID, wizardId),
    )

    /**
     * Answers of the latest run of the wizard as "PAGE {json}" strings, ordered by their keys
     * through toSortedMap; the !! fails the test with a NullPointerException when no run of that
     * id was recorded.
     */
    private fun answers(wizardId: String) = server.wizard.lastRun(wizardId)!!.answers.toSortedMap().values.toList()

    /**
     * Waits for the activity to finish after its last page is answered, so the recorded run is
     * complete before it is read.
     */
    private fun finish(wizard: WizardActivity, wizardId: String): List<String> {
        waitUntil { wizard.isFinishing }
        return answers(wizardId)
    }

    /** Ticks the page's checkbox. */
    private fun tick(wizard: WizardActivity) {
        // Runs pending main-thread work first so the semantics tree reflects the latest
        // composition.
        shadowOf(Looper.getMainLooper()).idle()
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        // Walks the view tree level by level from the decor view, each level being the children of
        // the previous level's ViewGroups and stopping at the first empty level, and takes the
        // first Compose root; first() throws if the page has no Compose content.
        val root = generateSequence(listOf(wizard.window.decorView)) { views -> views.flatMap { v ->
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() } }
            .takeWhile { it.isNotEmpty() }.flatten().filterIsInstance<ViewRootForTest>().first()
        // Clicks the first node, in depth-first order, that carries a toggleable state, so on a
        // page with several checkboxes or switches only the first is ticked; invoking OnClick
        // directly skips touch input, and the idle that follows lets the page recompose.
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPharmacyNearTheCodeIsChosenAndConfirmed() {
        // With 10002 searched, the test expects the pharmacy at 10003 to be listed and the one at
        // 90210 to be left out.
        server.wizard.pages.places += Place("ph1", "PHARMACY", "Main St Pharmacy", "1 Main St", "10003")
        server.wizard.pages.places += Place("ph2", "PHARMACY", "Harbor Pharmacy", "9 Harbor Rd", "90210")
        // In the raw string \\d stays two characters, which JSON decodes to the regex \d{5}, so a
        // code like 10002 passes the page's validation.
        server.wizard.put("pharmacy",
            """{"supportedPage":"PHARMACY_SEARCH_PAGE","pharmacySearchPageContext":{"header":"Find a pharmacy","searchLabel":"ZIP code",
              "searchButtonLabel":"Search","zipCodeValidation":{"message":"Enter a 5-digit ZIP code","regex":"\\d{5}"}}}""",
            """{"supportedPage":"PHARMACY_RESULTS_PAGE","pharmacyResultsPageContext":{"header":"Pharmacies near you"}}""",
            """{"supportedPage":"CONFIRM_PHARMACY_PAGE","confirmPharmacyPageContext":{"header":"Your pharmacy","pharmacyName":"Main St Pharmacy",
              "pharmacyInfoText":"Open 9 to 5","confirmButtonLabel":"Confirm"}}""")
        val wizard = start("pharmacy")
        waitFor(wizard, "Find a pharmacy")
        // The code the search button hands its view model (typing into a Compose field stops Robolectric's main thread)
        ViewModelProvider(wizard.supportFragmentManager.fragments.first { it.isVisible })[PharmacySearchPageViewModel::class.java]
            .process(PharmacySearchAction.Search("10002"))
        waitFor(wizard, "Main St Pharmacy")
        assertFalse("Harbor Pharmacy" in WizardScreens.texts(wizard))
        click(wizard, "Main St Pharmacy")
        waitFor(wizard, "Your pharmacy")
        click(wizard, "Confirm")
        assertEquals(listOf(
            "PHARMACY_SEARCH_PAGE {\"zipCode\":\"10002\"}",
            "PHARMACY_RESULTS_PAGE {\"pharmacyId\":\"ph1\"}",
            "CONFIRM_PHARMACY_PAGE {\"confirmed\":true}",
        ), finish(wizard, "pharmacy"))
    }

    @Test
    fun theMedicationsCostThenACheaperOneSwitchedToWithConsent() {
        // A $ before a digit starts no Kotlin string template, so the prices reach the page
        // exactly as written.
        server.wizard.put("cost",
            """{"supportedPage":"PHARMACY_COST_SPLASH_SCREEN","pharmacyCostSplashScreenContext":{"title":"Save on your medication",
              "body":"Let's look at your costs","buttonLabel":"Start"}}""",
            """{"supportedPage":"PHARMACY_COST_REVIEW_MEDICATION","pharmacyCostReviewMedicationContext":{"navigationTitle":"Costs",
              "medicationName":"Atorvastatin 20 mg","price":"$42 a month","continueButtonLabel":"See options"}}""",
            """{"supportedPage":"PHARMACY_COST_SWITCH_MEDICATION","pharmacyCostSwitchMedicationContext":{"navigationTitle":"Costs",
              "header":"Cheaper options","options":[{"id":"o1","title":"Generic atorvastatin","price":"$8 a month"}],
              "consentText":"I agree to ask my doctor","nextActions":[{"id":"SWITCH","label":"Switch","needsConsent":true}]}}""",
            """{"supportedPage":"PHARMACY_COST_CONFIRMATION","pharmacyCostConfirmationContext":{"navigationTitle":"Costs",
              "header":"Request sent","body":"We'll let you know","doneButtonLabel":"Done"}}""")
        val wizard = start("cost")
        waitFor(wizard, "Save on your medication")
        click(wizard, "Start")
        waitFor(wizard, "$42 a month")
        click(wizard, "See options")
        waitFor(wizard, "Cheaper options")
        // The option's label joins its title and price with a middle dot, and the click must match
        // that whole text.
        click(wizard, "Generic atorvastatin · $8 a month")
        // The SWITCH action needs consent, so its button is expected disabled until the checkbox
        // is ticked; WizardScreens.enabled reads the Disabled flag of the nearest clickable
        // ancestor of the label.
        assertFalse(WizardScreens.enabled(wizard, "Switch"))
        tick(wizard)
        click(wizard, "Switch")
        waitFor(wizard, "Request sent")
        click(wizard, "Done")
        assertEquals(listOf(
            "PHARMACY_COST_SPLASH_SCREEN {}",
            "PHARMACY_COST_REVIEW_MEDICATION {}",
            "PHARMACY_COST_SWITCH_MEDICATION {\"action\":\"SWITCH\",\"optionId\":\"o1\",\"consent\":true}",
            "PHARMACY_COST_CONFIRMATION {}",
        ), finish(wizard, "cost"))
    }

    @Test
    fun theDistanceVisitTypeAndPreferredTimesAreSent() {
        server.wizard.put("where",
            """{"supportedPage":"PICK_PROVIDER_LOCATION","pickProviderLocationContext":{"header":"Where and how?","maxDistanceLabel":"Distance",
              "maxDistanceFormValues":[{"id":"m5","label":"5 miles"},{"id":"m25","label":"25 miles"}],"visitTypeLabel":"Visit type",
              "visitTypes":[{"id":"IN_PERSON","label":"In person"},{"id":"VIDEO","label":"Video"}],"continueButtonLabel":"Continue"}}""",
            """{"supportedPage":"PREFERRED_APPOINTMENT_TIMES","preferredAppointmentTimesContext":{"addTimeLabel":"Add","pageHeader":"When suits you?",
              "pageSubHeader":"Pick days and times","pageTitle":"Times","selectTimeLabel":"Times of day","submitButtonLabel":"Next",
              "daysOfWeekValues":[{"id":"MON","label":"Monday"},{"id":"TUE","label":"Tuesday"}],
              "timesOfDayValues":[{"id":"AM","label":"Morning"},{"id":"PM","label":"Afternoon"}]}}""")
        val wizard = start("where")
        waitFor(wizard, "Where and how?")
        // Each choice is answered by its option id, not its label: 25 miles and Video go out as
        // m25 and VIDEO.
        click(wizard, "25 miles")
        click(wizard, "Video")
        click(wizard, "Continue")
        waitFor(wizard, "When suits you?")
        click(wizard, "Tuesday")
        // With a day chosen but no time of day for it, Next stays disabled; picking Morning
        // completes the TUE entry, which the answer sends as dayOfWeekId TUE with timeOfDayIds
        // [AM].
        assertFalse(WizardScreens.enabled(wizard, "Next"))
        click(wizard, "Morning")
        click(wizard, "Next")
        assertEquals(listOf(
            "PICK_PROVIDER_LOCATION {\"maxDistanceId\":\"m25\",\"visitType\":\"VIDEO\"}",
            "PREFERRED_APPOINTMENT_TIMES {\"selectedTimesOfDay\":[{\"dayOfWeekId\":\"TUE\",\"timeOfDayIds\":[\"AM\"]}]}",
        ), finish(wizard, "where"))
    }

    @Test
    fun aLabIsConfirmedAndShownAsSaved() {
        server.wizard.put("lab",
            """{"supportedPage":"CONFIRM_LAB_PAGE","confirmLabPageContext":{"header":"Your lab","labName":"North Lab","labAddress":"1 North St",
              "confirmButtonLabel":"Use this lab"}}""",
            """{"supportedPage":"PREFERRED_LAB_SAVED_PAGE","preferredLabSavedPageContext":{"header":"Lab saved","labName":"North Lab",
              "labAddress":"1 North St","continueButtonLabel":"Continue"}}""")
        val wizard = start("lab")
        waitFor(wizard, "Your lab")
        click(wizard, "Use this lab")
        waitFor(wizard, "Lab saved")
        click(wizard, "Continue")
        assertEquals(listOf("CONFIRM_LAB_PAGE {\"confirmed\":true}", "PREFERRED_LAB_SAVED_PAGE {}"), finish(wizard, "lab"))
    }

    @Test
    fun thePractitionerListShowsDetailsFiltersToOpenTimesAndBooksOne() {
        // Dr. Chen has one open slot and a specialty, while Dr. Abbott's only slot is already
        // booked, so the open-times filter is expected to hide him.
        server.wizard.pages.practitioners["p2"] = Practitioner("p2", "Dr. Chen", listOf(Slot("c1", "2030-02-01T08:00")), "Family medicine")
        server.wizard.pages.practitioners["p3"] = Practitioner("p3", "Dr. Abbott", listOf(Slot("a1", "2030-02-01T09:00", bookedBy = "another run")))
        server.wizard.put("practitioners", """{"supportedPage":"PRACTITIONER_LIST_V2","practitionerListV2Context":{
          "header":"Choose a practitioner","filterLabel":"Open times only"}}""")
        val wizard = start("practitioners")
        waitFor(wizard, "Choose a practitioner")
        click(wizard, "Dr. Chen")
        // Tapping a practitioner shows their details, seen here as the specialty text appearing.
        waitFor(wizard, "Family medicine")
        click(wizard, "Open times only")
        assertFalse("Dr. Abbott" in WizardScreens.texts(wizard))
        click(wizard, "See times")
        click(wizard, "2030-02-01T08:00")
        assertEquals(listOf(
            "PRACTITIONER_LIST_V2 {\"practitionerId\":\"p2\",\"appointmentToken\":\"c1\",\"appointmentTime\":\"2030-02-01T08:00\"}",
        ), finish(wizard, "practitioners"))
        // The booking is recorded on the server itself: slot c1 now has a bookedBy value.
        assertTrue(server.wizard.pages.slot("c1")!!.bookedBy != null)
    }

    @Test
    fun theVideoPreviewAsksForTheCameraAndStartsItOnceAllowed() {
        val video = ZoomVideoSDK.getInstance().videoHelper
        // Stopping the video first makes isMyVideoOn false at the start, so waiting for it to turn
        // true shows that the page started the camera.
        video.stopVideo()
        // Granting both permissions before the page starts puts the test on the allowed path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        server.wizard.put("preview", """{"supportedPage":"VIDEO_PREVIEW_PAGE","videoPreviewPageContext":{"title":"Check your camera",
          "description":"Make sure you can be seen","continueButtonLabel":"Looks good","requestAccessTitle":"Allow access",
          "requestAccessButtonLabel":"Open settings"}}""")
        val wizard = start("preview")
        waitUntil { video.isMyVideoOn }
        // This page is built from Android views, so its texts are read through findViewById on the
        // visible fragment rather than through Compose semantics.
        val page = wizard.supportFragmentManager.fragments.first { it.isVisible }.requireView()
        assertEquals("Check your camera", page.findViewById<TextView>(R.id.videoTitle).text.toString())
        page.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(listOf("VIDEO_PREVIEW_PAGE {\"videoStarted\":true}"), finish(wizard, "preview"))
    }
}
