/*
 * Drives more wizard pages end to end under Robolectric against the shared GraphqlServer. Compose
 * pages are checked by their semantics texts through WizardScreens and ComposeSemantics, and
 * view-based pages through the visible fragment's views. Each test puts one wizard's page JSON
 * under an id and seeds places or practitioners where a page searches or books. It then starts
 * WizardActivity, acts page by page while waiting after each step for the next page's text, and
 * compares the run's recorded answers once the activity is finishing. Helpers that poll wrap view
 * lookups in runCatching, because between pages the fragment or its view may not exist yet.
 */
package com.ralbevio.feature.wizard.presentation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.core.designsystem.component.Dropdown
import com.ralbevio.core.designsystem.component.TextField
import com.ralbevio.feature.payment.presentation.paymentmethod.wizard.WizardPaymentMethodFragment
import com.ralbevio.feature.wizard.presentation.labsearchpage.LabSearchPageViewModel
import com.ralbevio.feature.wizard.presentation.WizardScreens.click
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitFor
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitUntil
import com.ralbevio.grandrounds.presentation.loggedoutmode.ComposeSemantics
import com.ralbevio.stub.WizardPagesBackend.Place
import com.ralbevio.stub.WizardPagesBackend.Practitioner
import com.ralbevio.stub.WizardPagesBackend.Slot
import com.solrador.android.patient.R
import labsearch.ZipCodeChanged
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The wizard's scheduling, pharmacy and lab, benefits and sponsor, device kit and payment pages, as a member meets them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class WizardServicePagesTest {
    /**
     * The server's seed data, reached through the single WizardScreens object; places and
     * practitioners added here are what the searches and calendars read.
     */
    private val pages = server.wizard.pages

    private fun start(wizardId: String): WizardActivity = WizardScreens.start(
        Intent(RuntimeEnvironment.getApplication(), WizardActivity::class.java).putExtra(WizardActivity.WIZARD_ID, wizardId),
    )

    /**
     * Latest run's answers ordered by key; fails with a NullPointerException when the wizard id
     * has no recorded run.
     */
    private fun answers(wizardId: String) = server.wizard.lastRun(wizardId)!!.answers.toSortedMap().values.toList()

    /** The page fragment the wizard shows. */
    private fun page(wizard: WizardActivity): Fragment = wizard.supportFragmentManager.fragments.first { it.isVisible }

    /**
     * The view and all its descendants in depth-first order, used to find TextViews by their text
     * on view-based pages.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Types into the page's text box, then lets frames pass so its layout follows the text. */
    private fun type(wizard: WizardActivity, text: String) {
        WizardScreens.type(wizard, text)
        // Advances the main looper's clock by 100 ms, running tasks scheduled within that window,
        // where idle() alone would run only tasks already due.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Waits until the page fragment's view shows [text] in the view [id]. */
    private fun waitForView(wizard: WizardActivity, id: Int, text: String) {
        val end = System.currentTimeMillis() + 10_000
        // Any failure while the page is missing counts as not shown yet, so polling goes on until
        // the 10-second deadline: no visible fragment, requireView before the view exists, or a
        // null findViewById.
        while (runCatching { page(wizard).requireView().findViewById<TextView>(id).text.toString() }.getOrNull() != text) {
            // On timeout the message lists the class names of all fragments and the view's current
            // text, showing which page the wizard was on.
            check(System.currentTimeMillis() < end) {
                "\"$text\" not shown: ${wizard.supportFragmentManager.fragments.map { it.javaClass.simpleName }} " +
                    runCatching { page(wizard).requireView().findViewById<TextView>(id).text }.getOrNull()
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun clickText(root: View, text: String) {
        // Matches the whole text exactly and clicks that TextView itself; first() throws when no
        // such view exists.
        views(root).first { it is TextView && it.text.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun schedulingBooksAnOpenTimeWhichIsThenNoLongerOffered() {
        // Two slots share 2030-01-07 and a third falls on the 8th, also at 09:00, which the second
        // run's assertions rely on.
        pages.practitioners["p1"] = Practitioner("p1", "Dr. Rivera", listOf(
            Slot("t1", "2030-01-07T09:00"), Slot("t2", "2030-01-07T10:00"), Slot("t3", "2030-01-08T09:00"),
        ))
        server.wizard.put(
            "visit",
            """{"supportedPage":"URGENT_CARE_SELECTION_PAGE","urgentCareSelectionPageContext":{"header":"Where should you be seen?",
              "options":[{"label":"Urgent care today","isUrgentCare":true},{"label":"A later visit","isUrgentCare":false}]}}""",
            """{"supportedPage":"PICK_APPOINTMENT_DURATION","pickAppointmentDurationContext":{"header":"How long?",
              "durations":[{"id":"d15","label":"15 minutes"},{"id":"d30","label":"30 minutes"}]}}""",
            """{"supportedPage":"BY_TIME_CALENDAR_PAGE","practitionerId":"p1","byTimeCalendarPageContext":{"header":"Pick a time",
              "practitionerName":"Dr. Rivera","nextButtonLabel":"Book"}}""",
        )
        val wizard = start("visit")
        waitFor(wizard, "Where should you be seen?")
        click(wizard, "A later visit")
        waitFor(wizard, "How long?")
        click(wizard, "30 minutes")
        waitFor(wizard, "Pick a time")
        // The calendar is picked by day and then by time; 09:00 on the 7th is slot t1, whose token
        // and time make up the answer.
        click(wizard, "2030-01-07")
        click(wizard, "09:00")
        click(wizard, "Book")
        waitUntil { wizard.isFinishing }
        assertEquals(listOf(
            "URGENT_CARE_SELECTION_PAGE {\"selectedUrgentCare\":false}",
            "PICK_APPOINTMENT_DURATION {\"durationId\":\"d30\"}",
            "BY_TIME_CALENDAR_PAGE {\"appointmentToken\":\"t1\",\"appointmentTime\":\"2030-01-07T09:00\"}",
        ), answers("visit"))

        // Another run's calendar offers that day's other time only
        val next = start("visit")
        waitFor(next, "Where should you be seen?")
        click(next, "A later visit")
        waitFor(next, "How long?")
        click(next, "15 minutes")
        waitFor(next, "Pick a time")
        // The second run picks 15 minutes, yet the booked t1 is still expected to be missing;
        // since t3 on the 8th is also at 09:00, the check also expects the 8th's times to be off
        // screen.
        val texts = ComposeSemantics.texts(next)
        assertTrue("10:00" in texts)
        assertFalse("09:00" in texts)
    }

    @Test
    fun schedulingSplashThenPractitionerStatusOpensTheSchedule() {
        server.wizard.put("status", """{"supportedPage":"MTM_SCHEDULING_SPLASH_SCREEN","mtmSchedulingSplashScreenContext":{
          "title":"Medication review","duration":"30 minutes","buttonLabel":"Schedule"}}""",
          """{"supportedPage":"PRACTITIONER_STATUS","subscription":{
          "content":{"title":"Book your next visit","ctaTitle":"What happens next","calendarUrl":"https://cal.example/p1"},
          "exampleCluster":{"title":"Whom can I meet?","description":"Any of our clinicians"},
          "patientExperienceManager":{"name":"Dr. Rivera"},
          "activeState":{"termPeriod":"Jan to Jun","lastDay":"June 30","faq":{"question":"Can I switch?","answer":"Yes, any time"}},
          "providers":[{"name":"Dr. Chen","calendarUrl":"https://cal.example/p2"}]}}""")
        val wizard = start("status")
        // The splash page is view-based, so the test waits on its title view rather than on
        // Compose text.
        waitForView(wizard, R.id.title, "Medication review")
        assertEquals("30 minutes", page(wizard).requireView().findViewById<TextView>(R.id.duration).text.toString())
        // The splash context gives no cost, and the cost view is expected to be hidden.
        assertFalse(page(wizard).requireView().findViewById<View>(R.id.cost).isVisible)
        page(wizard).requireView().findViewById<View>(R.id.btnNext).performClick()
        waitForView(wizard, R.id.tvPractitionerName, "Dr. Rivera")
        val view = page(wizard).requireView()
        assertEquals("Jan to Jun", view.findViewById<TextView>(R.id.tvTermPeriod).text.toString())
        assertFalse(view.findViewById<View>(R.id.btnViewAllClinicians).isVisible)
        // The first FAQ shows its question and answer joined by a line break.
        assertEquals("Can I switch?\nYes, any time", view.findViewById<TextView>(R.id.firstFaq).text.toString())
        view.findViewById<View>(R.id.btnViewSchedule).performClick()
        waitUntil { wizard.isFinishing }
        // The calendar action carries the content's calendarUrl under practitionerID.
        assertEquals(listOf(
            "MTM_SCHEDULING_SPLASH_SCREEN {}",
            "PRACTITIONER_STATUS {\"calendarAction\":{\"practitionerID\":\"https://cal.example/p1\"}}",
        ), answers("status"))
    }

    @Test
    fun providerPreferencesAreSentByTheOptionsIds() {
        server.wizard.put("preferences", """{"supportedPage":"PROVIDER_PREFERENCES","providerPreferencesContext":{"header":"Your preferences",
          "genderInput":{"label":"Gender","options":[{"id":"g1","label":"Male"},{"id":"g2","label":"Female"}]},
          "languagesInput":{"label":"Languages","options":[{"id":"en","label":"English"},{"id":"fr","label":"French"},
            {"id":"de","label":"German"},{"id":"es","label":"Spanish"}]},"continueButtonLabel":"Continue","resetButtonLabel":"Clear"}}""")
        val wizard = start("preferences")
        waitFor(wizard, "Your preferences")
        click(wizard, "Male")
        click(wizard, "English")
        // Clear resets the choices, which is why English is absent from the answer.
        click(wizard, "Clear")
        // Female is tapped three times; whether taps toggle or repeat the choice, an odd count
        // leaves it chosen, as genderId g2 shows.
        click(wizard, "Female")
        click(wizard, "Female")
        click(wizard, "Female")
        // Not all four languages are listed until More options is tapped, and Spanish is among the
        // hidden ones.
        assertFalse("Spanish" in ComposeSemantics.texts(wizard))
        click(wizard, "More options")
        click(wizard, "Spanish")
        // The expected ids are es then fr, which is not the options' order, since that would put
        // fr first.
        click(wizard, "French")
        click(wizard, "Continue")
        waitUntil { wizard.isFinishing }
        assertEquals(listOf(
            "PROVIDER_PREFERENCES {\"genderId\":\"g2\",\"languageIds\":[\"es\",\"fr\"]}",
        ), answers("preferences"))
    }

    @Test
    fun noPharmacyNearGivesTheEmptyResultsPage() {
        // The only seeded pharmacy must stay off the empty page.
        pages.places += Place("ph9", "PHARMACY", "Far Pharmacy", "9 Far Rd", "90210")
        // Results with no ZIP code searched: none is near, and the page's empty state is shown instead
        server.wizard.put("nopharmacy", PHARMACY_RESULTS)
        val wizard = start("nopharmacy")
        waitFor(wizard, "No pharmacy found")
        assertFalse("Far Pharmacy" in ComposeSemantics.texts(wizard))
        click(wizard, "Skip for now")
        waitUntil { wizard.isFinishing }
        // The answer is recorded under the nested empty page's own type, with the chosen option's
        // value.
        assertEquals(listOf(
            "EMPTY_PHARMACY_RESULTS_PAGE {\"selection\":\"SKIP\"}",
        ), answers("nopharmacy"))
    }

    @Test
    fun sponsorLandingBenefitsThenTheSponsorChosenThroughItsSearch() {
        server.wizard.put(
            "benefits",
            """{"supportedPage":"WALMART_WELLNESS_LANDING","walmartWellnessLandingContext":{"header":{"title":"Care through your sponsor"},
              "heroImage":{"url":"https://img.example/hero.png"},"prepareSection":{"title":"Have ready","items":["Your member ID"]},
              "buttonDock":{"buttonId":"GET_STARTED","label":"Get started"}}}""",
            """{"supportedPage":"BENEFITS_OVERVIEW_PAGE","benefitsOverviewPageContext":{"header":"Your benefits","subHeader":"Covered by your plan",
              "carouselLabel":"Top services","verifiedText":"Verified","benefits":[{"title":"Virtual visits"}],
              "buttons":[{"label":"Continue","value":"CONTINUE"}]}}""",
            """{"supportedPage":"SPONSOR_SELECTION_PAGE","sponsorSelectionPageForm":{},"sponsorSelectionPageContext":{"title":"Who sponsors your care?",
              "description":"Search for your employer","searchPlaceholder":"Employer name","skipButtonLabel":"I don't have one",
              "searchModal":{"title":"Find your employer","helpText":"Type a name","noMatchesHelpText":"No match for {PLACEHOLDER_USER_ENTRY}",
              "autocompleteHelpText":"Results for {PLACEHOLDER_USER_ENTRY}","continueButtonLabel":"Continue without"},
              "sponsors":["Acme Corp","Acme Foods","Globex"]}}""",
        )
        val wizard = start("benefits")
        waitFor(wizard, "Care through your sponsor")
        // Each item of the prepare section is shown with a bullet prefix.
        assertTrue("• Your member ID" in ComposeSemantics.texts(wizard))
        click(wizard, "Get started")
        waitForView(wizard, R.id.screenHeader, "Your benefits")
        // The benefits page is view-based, so its button is found by its TextView text.
        clickText(page(wizard).requireView(), "Continue")
        waitForView(wizard, R.id.screenTitle, "Who sponsors your care?")

        // Tapping the search field opens the search modal as a dialog fragment in the page's child
        // fragment manager; single() fails unless exactly one is there.
        page(wizard).requireView().findViewById<View>(R.id.sponsorSearch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = page(wizard).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        // Setting the text on the view triggers the modal's matching: "acme" is expected to match
        // both Acme names despite the case and leave out Globex, and the help text fills
        // {PLACEHOLDER_USER_ENTRY} with the typed word.
        search.findViewById<TextView>(R.id.customerSearch).text = "acme"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Results for acme", search.findViewById<TextView>(R.id.customerSearchDescription).text.toString())
        val list = search.findViewById<RecyclerView>(R.id.sponsorListRecyclerView)
        waitUntil { list.adapter?.itemCount == 2 }
        // Measuring at 1080 wide and up to 1920 high, then laying out the list by hand, makes the
        // RecyclerView create its item views, each a TextView, so their texts can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        assertEquals(listOf("Acme Corp", "Acme Foods"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        // Child 1 is Acme Foods, which the answer names with the SELECTED_SPONSOR source.
        list.getChildAt(1).performClick()
        waitUntil { wizard.isFinishing }
        assertEquals(listOf(
            "WALMART_WELLNESS_LANDING {\"buttonId\":\"GET_STARTED\"}",
            "BENEFITS_OVERVIEW_PAGE {\"value\":\"CONTINUE\"}",
            "SPONSOR_SELECTION_PAGE {\"selectedSponsor\":\"Acme Foods\",\"sponsorSelectionSource\":\"SELECTED_SPONSOR\"}",
        ), answers("benefits"))
    }

    @Test
    fun deviceKitOfferThenACheckedDeliveryAddress() {
        server.wizard.put(
            "kit",
            """{"supportedPage":"DEVICE_KIT_OFFER_PAGE","deviceKitOfferPageContext":{"header":"A kit for your visit","body":"We can mail you a kit.",
              "actions":[{"label":"Send me a kit","value":"ACCEPT"},{"label":"No thanks","value":"DECLINE"}]}}""",
            """{"supportedPage":"DEVICE_KIT_DELIVERY_ADDRESS_PAGE","deviceKitDeliveryAddressPageContext":{"header":"Where should it go?",
              "body":"Check your address","submitButtonLabel":"Send","states":["NY","NJ"],
              "address":{"addressLine1":"1 Main St","city":"New York","state":"NY","zipCode":"10003"},
              "deviceKitDeliveryAddressLine1Form":{"minimumLineLength":3,"validationMessage":"Enter a street"},
              "deviceKitDeliveryAddressCityForm":{"minimumLineLength":2,"validationMessage":"Enter a city"},
              "deviceKitDeliveryAddressZipCodeForm":{"validationRegex":"\\d{5}","validationMessage":"Enter a 5-digit ZIP code"}}}""",
        )
        val wizard = start("kit")
        waitFor(wizard, "Send me a kit")
        click(wizard, "Send me a kit")
        waitForView(wizard, R.id.deviceKitAddressHeader, "Where should it go?")
        val form = page(wizard).requireView()
        // The address comes prefilled from the context, and the test overwrites each field.
        val submit = form.findViewById<View>(R.id.deviceKitsSubmitButton)

        // TextField is a compound view, and its first EditText descendant holds the typed text.
        fun edit(id: Int) = views(form.findViewById<TextField>(id)).filterIsInstance<android.widget.EditText>().first()
        edit(R.id.deviceKitAddressFormAddress1).setText("5 Elm St")
        edit(R.id.deviceKitAddressFormCity).setText("New York")
        // 100 fails the \d{5} ZIP rule, so submit must stay disabled even with a valid street and
        // city.
        edit(R.id.deviceKitAddressFormZip).setText("100")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(submit.isEnabled)
        // 5 Elm St meets the street minimum of 3 and New York the city minimum of 2; with a
        // five-digit ZIP and the state set, submit is expected to be enabled.
        edit(R.id.deviceKitAddressFormZip).setText("10011")
        form.findViewById<Dropdown>(R.id.deviceKitAddressFormState).setValue("NY")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitUntil { wizard.isFinishing }
        // addressLine2 goes out as an empty string because it was never filled.
        assertEquals(listOf(
            "DEVICE_KIT_OFFER_PAGE {\"actionSelection\":\"ACCEPT\"}",
            "DEVICE_KIT_DELIVERY_ADDRESS_PAGE {\"address\":{\"addressLine1\":\"5 Elm St\",\"addressLine2\":\"\",\"city\":\"New York\",\"state\":\"NY\",\"zipCode\":\"10011\"}}",
        ), answers("kit"))
    }

    @Test
    fun paymentMethodPageShowsThePaymentServiceAnswerAndSendsAVaultedCard() {
        server.wizard.put("pay", """{"supportedPage":"MANAGE_PAYMENT_METHOD_PAGE","managePaymentMethodPageContext":{"clientToken":"token-1"}}""")
        val wizard = start("pay")
        // The payment page is awaited by fragment type, since no text is checked before its toast.
        waitUntil { wizard.supportFragmentManager.fragments.any { it is WizardPaymentMethodFragment && it.isVisible } }
        // The stand-in payment service takes no card: its answer is shown to the member
        waitUntil { ShadowToast.getTextOfLatestToast() == "Card payments are not available" }

        // A card that the service vaults (as its client would answer) is sent as the page's answer
        (page(wizard) as WizardPaymentMethodFragment).onNonceReceived("nonce-1", "device-1")
        waitUntil { wizard.isFinishing }
        assertEquals(listOf(
            "MANAGE_PAYMENT_METHOD_PAGE {\"deviceData\":\"device-1\",\"nonce\":{\"intent\":\"VAULT\",\"nonce\":\"nonce-1\"}}",
        ), answers("pay"))
    }

    @Test
    fun labSearchListsTheLabsNearTheCodeAndSendsTheOneChosen() {
        // l1 is at 10001 and l2 at 90210; with 10002 searched, only North Lab is expected in the
        // results.
        pages.places += Place("l1", "LAB", "North Lab", "1 North St", "10001")
        pages.places += Place("l2", "LAB", "Far Lab", "9 Far Rd", "90210")
        server.wizard.put("labs", LAB_SEARCH, LAB_RESULTS)
        // Runs the wizard from its start through the search, so both runs below reach the results
        // page the same way; it returns once a North Lab row is shown.
        fun searchAndList(): WizardActivity {
            val wizard = start("labs")
            waitFor(wizard, "Find a lab")
            // The code the ZIP field hands its view model (typing into a Compose field stops Robolectric's main thread)
            ViewModelProvider(page(wizard))[LabSearchPageViewModel::class.java].process(ZipCodeChanged("10002"))
            click(wizard, "Search")
            // Rows start with the lab's name, so startsWith matches a row whatever follows it, and
            // runCatching covers the moments between fragments.
            waitUntil { runCatching { views(page(wizard).requireView()).any { it is TextView && it.text.startsWith("North Lab") } }.getOrDefault(false) }
            return wizard
        }
        val wizard = searchAndList()
        assertFalse(views(page(wizard).requireView()).any { it is TextView && it.text.startsWith("Far Lab") })
        // A row's text is the lab's name and address joined by a line break.
        clickText(page(wizard).requireView(), "North Lab\n1 North St")
        waitUntil { wizard.isFinishing }
        assertEquals(listOf("LAB_SEARCH_PAGE {\"zipCode\":\"10002\"}", "LAB_SEARCH_RESULTS_PAGE {\"labId\":\"l1\"}"), answers("labs"))

        // None of them: the answer names no lab
        val next = searchAndList()
        clickText(page(next).requireView(), "None of these")
        waitUntil { next.isFinishing }
        // answers() reads only the latest run, so last() is this second run's results answer,
        // empty because no lab was picked.
        assertEquals("LAB_SEARCH_RESULTS_PAGE {}", answers("labs").last())
    }

    @Test
    fun labDetailsLeadToTheLabsWeeklyHours() {
        server.wizard.put(
            "labdetails",
            """{"supportedPage":"LAB_DETAILS_PAGE","id":"lab-1","selectLabInfoOptionsData":{"chooseLabOptionLabel":"Choose this lab",
              "infoTitle":"Address","information":{"address":"1 North St","hours":"8am to 5pm","phone":"555-0100"}}}""",
            """{"supportedPage":"LAB_WEEKLY_HOURS_PAGE","labWeeklyHoursPageContext":{"header":"Opening hours","labName":"North Lab",
              "weeklyHours":[{"day":"Monday","hours":"8am to 5pm"}],"continueButtonLabel":"Continue"}}""",
        )
        val wizard = start("labdetails")
        // Polls until the address is on screen; runCatching covers the time before a page fragment
        // is visible.
        waitUntil { runCatching { views(page(wizard).requireView()).any { it is TextView && it.text == "1 North St" } }.getOrDefault(false) }
        val texts = views(page(wizard).requireView()).filterIsInstance<TextView>().map { it.text.toString() }
        // Hours and Phone are row labels that come from the page itself, since the context JSON
        // gives only their values.
        assertTrue(texts.containsAll(listOf("Choose this lab", "Hours", "8am to 5pm", "Phone", "555-0100")))
        // The hours row (its value's parent) opens the weekly hours
        (views(page(wizard).requireView()).first { it is TextView && it.text == "8am to 5pm" }.parent as View).performClick()
        waitFor(wizard, "Opening hours")
        click(wizard, "Continue")
        waitUntil { wizard.isFinishing }
        // pageId comes from the page's top-level id field, and the action records that the hours
        // row was opened.
        assertEquals(listOf(
            "LAB_DETAILS_PAGE {\"pageId\":\"lab-1\",\"formStatus\":\"completed\",\"action\":\"VIEW_LAB_HOURS\"}",
            "LAB_WEEKLY_HOURS_PAGE {}",
        ), answers("labdetails"))
    }

    private companion object {
        /**
         * In these raw strings \\d reaches JSON as an escaped backslash, so the pages get the
         * regex \d{5}.
         */
        const val PHARMACY_SEARCH = """{"supportedPage":"PHARMACY_SEARCH_PAGE","pharmacySearchPageContext":{"header":"Find a pharmacy","searchLabel":"ZIP code",
            "searchButtonLabel":"Search","zipCodeValidation":{"message":"Enter a 5-digit ZIP code","regex":"\\d{5}"}}}"""
        /**
         * Nests, under emptyPage, the page shown when no pharmacy is near; its answer is recorded
         * as EMPTY_PHARMACY_RESULTS_PAGE.
         */
        const val PHARMACY_RESULTS = """{"supportedPage":"PHARMACY_RESULTS_PAGE","pharmacyResultsPageContext":{"header":"Pharmacies near you"},
            "emptyPage":{"supportedPage":"EMPTY_PHARMACY_RESULTS_PAGE","emptyPharmacyResultsPageContext":{"header":"No pharmacy found",
            "message":"Try another ZIP code","options":[{"label":"Skip for now","value":"SKIP"}]}}}"""
        const val LAB_SEARCH = """{"supportedPage":"LAB_SEARCH_PAGE","labSearchPageContext":{"header":"Find a lab","zipCodeLabel":"ZIP code",
            "submitButtonLabel":"Search","labSearchZipCodeForm":{"validationRegex":"\\d{5}","validationMessage":"Enter a 5-digit ZIP code"}}}"""
        /**
         * noResultButtonLabel labels the None of these row, which sends an answer with no labId.
         */
        const val LAB_RESULTS = """{"supportedPage":"LAB_SEARCH_RESULTS_PAGE","labSearchResultsPageContext":{"header":"Labs near you",
            "noResultButtonLabel":"None of these"}}"""
    }
}
