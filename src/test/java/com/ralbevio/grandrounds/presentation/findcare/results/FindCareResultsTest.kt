/*
 * End-to-end Robolectric tests of find care that run the real activities against the server held
 * by WizardScreens. Each test adds medical terms, providers, prices or plans to that server, then
 * walks from screen to screen by building each activity from the Intent the previous one started.
 * interview types a query into the search box, clicks the suggestion, and returns the Intent that
 * the interview's conclusion starts. search checks that this Intent opens the results screen and
 * builds it, while open follows a tapped row to the next screen. Screens are read through texts
 * and find, which see only shown views, and waitUntil repeats a check until it holds, because
 * results arrive after a screen is built.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralbevio.grandrounds.data.model.PriceRangeCosts
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import com.google.android.gms.maps.model.LatLng
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.findCareInterview.FindCareInterviewActivity
import com.ralbevio.grandrounds.presentation.findCareRecommendation.FindCareRecommendationActivity
import com.ralbevio.grandrounds.presentation.findcare.FindCareSearchActivity
import com.ralbevio.stub.FindCareBackend
import com.ralbevio.stub.ProviderFinanceBackend
import com.ralbevio.stub.GraphqlServer.CareProvider
import com.ralbevio.stub.GraphqlServer.MedicalTerm
import com.ralbevio.stub.ProviderSearchBackend.Details
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import views.wholeOnScreen

/**
 * Find care's results as a member reaches them: a term typed in the search box, its suggestion chosen, the care
 * interview concluding a search, the results screen listing what the stand-in back end finds (best matches first),
 * narrowed by the results filter;
 * or the interview concluding with a product card, the recommendation screen showing its actions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class, qualifiers = "w400dp-h2400dp")
class FindCareResultsTest {
    /**
     * Taken from WizardScreens, so every test in this class works on the same server object; tests
     * that change shared settings put them back in finally blocks.
     */
    private val server = WizardScreens.server

    @Test
    fun aTermSearchListsTheBestMatchThenTheNearestProviders() {
        // All three providers relate to the term: two have the specialty by name, and the third is
        // a dermatologist tied to the term only through its search details.
        server.medicalTerms += MedicalTerm("rt1", "Rheumatology", "physician", "specialty")
        server.careProviders += CareProvider("rfar", "Dr. Farley", "physician", 38.5, -122.4, "1 Far St", "Rheumatology", "female")
        server.careProviders += CareProvider("rnear", "Dr. Nearing", "physician", 37.78, -122.42, "2 Near St", "Rheumatology", "male")
        server.careProviders += CareProvider("rkept", "Dr. Keeper", "physician", 38.0, -122.4, "3 Kept St", "Dermatology", "female")
        // Linking the dermatologist to term rt1 makes it the best match, so it comes first even
        // though the nearer rheumatologist is closer.
        server.providerSearch.details["rkept"] = Details(termUids = listOf("rt1"))

        val results = search("Rheuma", "Rheumatology")
        // The expected order is the term match first, then the rest by distance from the search
        // point 37.77, -122.42 set in searchBox, so latitude 37.78 comes before 38.5.
        val names = listOf("Dr. Keeper", "Dr. Nearing", "Dr. Farley")
        waitUntil { shown(results, names) == names }
        assertEquals(names, shown(results, names))
        // The last provider search the server received carried exactly one uid, which is the
        // chosen term's.
        assertEquals("rt1", server.providerSearch.searches.last().getAsJsonArray("uids").single().asString)
        // The map beside the list pages through the same results, a card each
        val map = (results as FindCareResultsActivity).supportFragmentManager.findFragmentByTag(FindCareResultsActivity.MAP_HORIZONTAL_TAG)!!
        // The map's list has one card per result, so its item count must reach the three names.
        waitUntil { map.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == names.size }
    }

    @Test
    fun theResultsFilterKeepsTheChosenGender() {
        server.medicalTerms += MedicalTerm("en1", "Endocrinology", "physician", "specialty")
        // Gender is given here as single letters; choosing female in the filter must keep the
        // provider marked F.
        server.careProviders += CareProvider("eada", "Dr. Ada", "physician", 37.78, -122.42, "5 Oak St", "Endocrinology", "F")
        server.careProviders += CareProvider("eben", "Dr. Ben", "physician", 37.79, -122.42, "6 Elm St", "Endocrinology", "M")
        val names = listOf("Dr. Ada", "Dr. Ben")
        val results = search("Endo", "Endocrinology") as FindCareResultsActivity
        waitUntil { shown(results, names) == names }

        // Opens the filter dialog from the toolbar menu; idling lets the fragment transaction run,
        // so the dialog is among the fragments.
        shadowOf(results).clickMenuItem(R.id.filter)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the click added no filter dialog or more than one.
        val filters = results.supportFragmentManager.fragments.filterIsInstance<FindCareResultsFilterDialogFragment>().single()
        filters.binding.female.isChecked = true
        filters.binding.save.performClick()
        // The list is read again until only the female provider remains.
        waitUntil { shown(results, names) == listOf("Dr. Ada") }
    }

    @Test
    fun aSearchWithNoMatchShowsTheEmptyState() {
        // A term that no provider has, so the search finds nothing.
        server.medicalTerms += MedicalTerm("po1", "Podiatry", "physician", "specialty")

        val results = search("Podia", "Podiatry")
        // Waits for the empty-state view to be shown rather than for a list, since no rows appear.
        waitUntil { results.findViewById<View>(R.id.viewNoResultsFound)?.isShown == true }
        // No provider text appears anywhere on the screen; every provider name in these tests
        // starts with "Dr.".
        assertTrue(texts(results).none { "Dr." in it })
        // It says why, and where to turn
        assertTrue(texts(results).containsAll(listOf(R.string.provider_results_empty_state_paragraph_one,
            R.string.provider_results_empty_state_paragraph_two).map(results::getString)))
    }

    @Test
    fun aProductCardConclusionShowsItsActionsAndACallActionDials() {
        // The term's uid keys the product card, so choosing this term ends the interview with the
        // card instead of a search.
        server.medicalTerms += MedicalTerm("nl1", "Nurse line", "physician", "procedure")
        // Two actions: a phone link carrying a number, and a reset action whose link is null.
        server.findCare.productCards["nl1"] = FindCareBackend.ProductCard("card-1", "nurse-line", listOf(
            mapOf("action" to "phone_link", "title" to "Talk to a nurse", "text" to "Call now", "description" to "Any time", "link" to "5551234"),
            mapOf("action" to "reset_search", "title" to "Something else?", "text" to "New search", "description" to "Start over", "link" to null)))

        val started = interview("Nurse", "Nurse line")
        // This conclusion opens the recommendation screen, not the results screen.
        assertEquals(FindCareRecommendationActivity::class.java.name, started.component?.className)
        val card = Robolectric.buildActivity(FindCareRecommendationActivity::class.java, started).setup().get()
        // Both action titles are shown, along with the app's "or" text.
        assertTrue(texts(card).containsAll(listOf("Nurse line", "Talk to a nurse", card.getString(R.string.or_text), "Something else?")))
        // Clicking the phone action's button text starts a dial intent that carries the link as a
        // tel: number.
        find(card.window.decorView) { it is TextView && it.text.toString() == "Call now" }!!.performClick()
        val dial = shadowOf(card).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:5551234", dial.action to dial.data.toString())
    }

    @Test
    fun aProvidersDetailsPremiumDesignationLocationEmailAndTheEstimateOfAVisitForTheTerm() {
        server.medicalTerms += MedicalTerm("ca1", "Cardiology", "physician", "specialty")
        server.careProviders += CareProvider("chart", "Dr. Hart", "physician", 37.78, -122.42, "7 Pine St", "Cardiology", "F")
        // The NPI keys the price lookups below; the first value of the premium pair is the label
        // the badge shows.
        server.providerSearch.details["chart"] = Details(npi = "1234567890", termUids = listOf("ca1"), premium = "Premium care" to "QCDEI")
        // Both services are tied to the term, so the reason-for-visit screen lists both.
        server.providerFinance.services += listOf(ProviderFinanceBackend.Service(11, "Office visit", listOf("ca1")),
            ProviderFinanceBackend.Service(12, "Stress test", listOf("ca1")))
        val costs = ProviderFinanceBackend.Costs(100.0, 200.0, 60.0, 120.0, 40.0, 80.0)
        // Prices are keyed by NPI and service id joined with a slash, so this entry prices the
        // office visit at this provider.
        server.providerFinance.prices["1234567890/11"] = ProviderFinanceBackend.Price("inNetwork", costs, null)
        // The plan is offered only while the search runs; finally clears it even if the wait
        // fails, so later tests see no plans.
        server.availableInsurancePlans = listOf(mapOf("id" to "42", "name" to "Gold PPO", "carrier" to "Acme", "slug" to "gold-ppo", "payerId" to "p1"))
        val results = try {
            search("Cardio", "Cardiology").also { results -> waitUntil { shown(results, listOf("Dr. Hart")).isNotEmpty() } }
        } finally { server.availableInsurancePlans = null }

        // The details' view model looks the provider's locations up again: their status for the plan is the back end's now
        server.providerSearch.details["chart"] = server.providerSearch.details["chart"]!!.copy(networkStatus = "inNetworkSomeLocations")
        val details = open(results, "Dr. Hart", FindCareProviderDetailsActivity::class.java)
        waitUntil { details.getString(R.string.provider_details_in_network_at_some_locations) in texts(details) }
        // Its status for each plan, per location
        details.findViewById<View>(R.id.networkStatus).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val status = details.supportFragmentManager.findFragmentByTag("insurance_status_dialog_fragment") as InsuranceStatusDialogFragment
        waitUntil { texts(status.requireView()).containsAll(listOf("Dr. Hart", details.getString(R.string.provider_details_in_network_at_some_locations),
            details.getString(R.string.insurance_status_location))) }
        // Back closes it
        (status.requireDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // After back, the fragment is no longer in the manager.
        assertNull(details.supportFragmentManager.findFragmentByTag("insurance_status_dialog_fragment"))
        // E-mailing the details: an address the back end refuses, then the member's (with the searched plan)
        for (address in listOf("pat", "pat@example.com")) {
            details.findViewById<View>(R.id.emailProviderBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = details.supportFragmentManager.findFragmentByTag("send_email")!!.requireView()
            sheet.findViewById<TextView>(R.id.input).text = address
            sheet.findViewById<View>(R.id.send_btn).performClick()
            // Toasts are matched only by how they end, so the text before the ending can vary.
            waitUntil { ShadowToast.getTextOfLatestToast()?.endsWith(if ("@" in address) "sent to $address" else "could not be sent") == true }
        }
        // Only the accepted address reaches the server, recorded with the provider's uid and the
        // slug of the plan from the search.
        assertEquals(listOf(Triple("pat@example.com", "chart", "gold-ppo")), server.providerFinance.emails)
        // The premium designation, and what it means
        val badge = details.findViewById<View>(R.id.qualityCare)
        // The badge must be shown, with its label taken from the premium details.
        assertTrue(badge.isShown && "Premium care" in texts(details))
        badge.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog body starts with the info string; more text may follow it.
        val premium = details.supportFragmentManager.findFragmentByTag("united_premium") as UnitedHealthPremiumDialogFragment
        assertTrue(premium.binding.body.text.startsWith(premium.getString(R.string.unitedhealth_info_dialog_body)))
        // A location's details
        waitUntil { "7 Pine St" in texts(details) }
        assertTrue(details.getString(R.string.provider_details_hours_today) in texts(details))
        details.findViewById<View>(R.id.viewAllLocationDetailsBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val location = details.supportFragmentManager.findFragmentByTag("location_details_dialog") as LocationDetailsDialogFragment
        assertTrue(location.binding.address.text.startsWith("7 Pine St"))
        // Estimate cost starts the reason-for-visit screen; peekNextStartedActivity checks for the
        // intent without consuming it, so open can still take it.
        details.findViewById<View>(R.id.estimateCost).performClick()
        waitUntil { shadowOf(details).peekNextStartedActivity() != null }
        val reason = open(details, null, ReasonVisitActivity::class.java)
        assertTrue(texts(reason).containsAll(listOf("Office visit", "Stress test")))
        // Tapping the office visit row opens the estimate for that service, priced from the
        // 1234567890/11 entry.
        val estimate = open(reason, "Office visit", CostEstimateActivity::class.java)
        waitUntil { "You'll pay" in texts(estimate) }
        assertTrue(texts(estimate).contains(estimate.getString(R.string.cost_estimate_breakdown)))
        // What the estimate rests on: the cost FAQ
        find(estimate.window.decorView) { it.id == R.id.learnCostEstimationVideoLabel }!!.performClick()
        val faq = open(estimate, null, CostFAQActivity::class.java)
        assertTrue(texts(faq).containsAll(listOf(R.string.cost_faq_what_to_know, R.string.cost_faq_section_one_header).map(faq::getString)))
    }

    @Test
    fun aProviderInNetworkAtSomeLocationsHasBothEstimatesAndAnInNetworkOneWithoutTheMembersCostNamesNoCarrier() {
        // The price-ranges flag is on for this test only; finally turns it off and removes the
        // service, so later tests see neither.
        HomeScreens.flag("mrf-cost-transparency-price-ranges", true)
        // Built outside try, so finally can remove it.
        val scan = ProviderFinanceBackend.Service(21, "Knee scan", emptyList())
        try {
            val costs = ProviderFinanceBackend.Costs(100.0, 200.0, 60.0, 120.0, 40.0, 80.0)
            server.providerFinance.services += scan
            // Status for some locations only, with one cost set and a second that differs from it
            // only in yourMin.
            server.providerFinance.prices["555/21"] = ProviderFinanceBackend.Price("inNetworkSomeLocations", costs, costs.copy(yourMin = 90.0))
            // The screen is built straight from its intent for NPI 555 and service 21, which
            // matches the price key 555/21.
            val estimate = Robolectric.buildActivity(CostEstimateActivity::class.java, CostEstimateActivity.getIntent(RuntimeEnvironment.getApplication(),
                "Knee scan", listOf("555"), 21, "Dr. Hart", 0f, 0, "physician", "ca1", "chart", "s1", "search", null, null, "Acme", true, null, "")).setup().get()
            // The loading page gives way to two: in network, then out of network
            val pages = estimate.findViewById<ViewPager2>(R.id.viewPagerCostEstimate).getChildAt(0) as RecyclerView
            // Both counts must reach two: the adapter's items and the laid-out pages.
            waitUntil { estimate.costEstimateAdapter.itemCount == 2 && pages.childCount == 2 }
            // An in-network estimate without the member's cost is an empty page, with no carrier to visit
            estimate.costEstimateAdapter.setFromCostEstimateViewState(CostEstimateViewState.EstimatedCostInNetwork("Dr. Hart", "Knee scan", "",
                PriceRangeCosts(150.0, null, 200.0, 100.0, 120.0, 60.0, null, null, 40.0)))
            // Waits until the one remaining page is laid out with its carriersLabel view, so the
            // next check looks at the bound page.
            waitUntil { pages.childCount == 1 && pages.getChildAt(0).findViewById<View>(R.id.carriersLabel) != null }
            // find skips views that are not shown, so this passes only when the label is there but
            // hidden.
            assertTrue(find(pages) { it.id == R.id.carriersLabel } == null)
        } finally {
            HomeScreens.flag("mrf-cost-transparency-price-ranges", false)
            server.providerFinance.services -= scan
        }
    }

    /** Taps the row showing [text] (none: the screen already started one); builds the screen it starts. */
    private fun <A : Activity> open(from: Activity, text: String?, screen: Class<A>): A {
        // Walks up from the first shown TextView containing the text to the nearest view with a
        // click listener; if no such TextView is found, the sequence is empty and first() throws.
        if (text != null) generateSequence(find(from.window.decorView) { it is TextView && it.text.toString().contains(text) }) {
            it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent out of the queue, so each started screen is opened
        // only once.
        val started = shadowOf(from).nextStartedActivity
        // Fails if the tap started a different screen.
        assertEquals(screen.name, started.component?.className)
        return Robolectric.buildActivity(screen, started).setup().get()
    }

    private fun search(typed: String, term: String): Activity {
        val results = interview(typed, term)
        // Fails when the interview concludes with a product card, because that opens the
        // recommendation screen instead.
        assertEquals(FindCareResultsActivity::class.java.name, results.component?.className)
        return Robolectric.buildActivity(FindCareResultsActivity::class.java, results).setup().get()
    }

    /** On a phone's screen the search field shows, takes a query and shows its suggestion. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun theSearchFieldShowsOnAPhoneAndTakesAQuery() {
        server.medicalTerms += MedicalTerm("or1", "Orthopedics", "physician", "specialty")
        val box = searchBox()
        val field = box.findViewById<EditText>(R.id.search_input)
        // wholeOnScreen is checked against the 360 by 720 screen from this test's qualifiers,
        // which replace the class's tall ones.
        assertTrue(field.wholeOnScreen())
        field.setText("Ortho")
        // The suggestion for the typed prefix must also be fully on screen.
        waitUntil { find(box.window.decorView) { it is TextView && it.text.toString() == "Orthopedics" }?.wholeOnScreen() == true }
    }

    /**
     * The search point here, 37.77, -122.42, is the place results are ordered by distance from.
     */
    private fun searchBox(): Activity = Robolectric.buildActivity(FindCareSearchActivity::class.java,
        FindCareSearchActivity.getIntent(RuntimeEnvironment.getApplication(), LatLng(37.77, -122.42), "Gold PPO", 42,
            "San Francisco, CA", null, null, false, null, "94107", null)).setup().get()

    /** Types [typed] in the search box, chooses the suggestion [term]; the screen the interview's conclusion opens. */
    private fun interview(typed: String, term: String): Intent {
        val box = searchBox()
        box.findViewById<TextView>(R.id.search_input).text = typed
        // Waits for the suggestion by exact text, then walks up to its clickable parent, as open
        // does.
        waitUntil { find(box.window.decorView) { it is TextView && it.text.toString() == term } != null }
        generateSequence(find(box.window.decorView) { it is TextView && it.text.toString() == term }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        // Choosing the suggestion must start the interview.
        val interview = shadowOf(box).nextStartedActivity
        assertEquals(FindCareInterviewActivity::class.java.name, interview.component?.className)
        val asking = Robolectric.buildActivity(FindCareInterviewActivity::class.java, interview).setup().get()
        // The interview concludes on its own; peek waits without consuming, and the intent is then
        // taken and returned.
        waitUntil { shadowOf(asking).peekNextStartedActivity() != null }
        return shadowOf(asking).nextStartedActivity
    }

    /** Which of [names] the list shows, in order, as the member scrolls it row by row. */
    private fun shown(results: Activity, names: List<String>): List<String> {
        // Before the list exists, nothing counts as shown.
        val list = results.findViewById<RecyclerView>(R.id.recyclerView) ?: return emptyList()
        val shown = mutableListOf<String>()
        for (row in 0 until (list.adapter?.itemCount ?: 0)) {
            // Scrolling each row into place binds rows beyond the first screen so they can be
            // read.
            list.scrollToPosition(row)
            // Each shown text is matched against the names by containment, and a name is recorded
            // once, the first time it appears, so the result follows on-screen order.
            texts(results).forEach { text -> names.firstOrNull { it in text }?.let { if (it !in shown) shown += it } }
        }
        return shown
    }

    private fun waitUntil(done: () -> Boolean) = WizardScreens.waitUntil(done)

    /**
     * Depth-first in child order; hidden views never match, because isShown also checks ancestors.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        view.isShown && test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> {
        // Idles first, so pending posts have updated the views before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val found = mutableListOf<String>()
        // The test records each shown TextView's text and returns false, so the search visits
        // every view instead of stopping at the first.
        find(view) { if (it is TextView) found += it.text.toString(); false }
        return found
    }
}
