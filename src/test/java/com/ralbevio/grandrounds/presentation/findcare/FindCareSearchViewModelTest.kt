/*
 * Drives FindCareSearchViewModel against the GraphqlServer stub through the remote repository.
 * viewModel() builds one, idles the main looper so its start-up work finishes, and records every
 * view state into states. search() runs a search at a fixed point and returns the latest state.
 * titles() flattens items into strings, marking sections with ## and spelling out see-all and
 * continue rows, so whole lists can be compared. retrieveItems regroups the last results under the
 * filter toggled in each call.
 */
package com.ralbevio.grandrounds.presentation.findcare

import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import com.ralbevio.grandrounds.ClientFeaturesQuery
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.presentation.findcare.FindCareSearchViewModel.Companion.PEOPLE
import com.ralbevio.grandrounds.presentation.findcare.FindCareSearchViewModel.Companion.PLACES
import com.ralbevio.grandrounds.presentation.findcare.FindCareSearchViewModel.Companion.SPECIALTIES_CONDITIONS
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItem
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemContinueWith
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemResult
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemResultType
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemSection
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemSeeAllMatching
import com.ralbevio.stub.GraphqlServer
import com.ralbevio.stub.GraphqlServer.CareProvider
import com.ralbevio.stub.GraphqlServer.MedicalTerm
import dispatchers.DispatcherProviderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.SharedPreferencesWrapper

/** The find-care search: suggestions from the back end, grouped in sections and narrowed by the filters. */
@RunWith(RobolectricTestRunner::class)
class FindCareSearchViewModelTest {
    private val server = GraphqlServer()
    private val app = RuntimeEnvironment.getApplication()
    private val spHelper = SPHelper(SharedPreferencesWrapper(app))
    /**
     * Every state observed since the view model was built, in order; search() reads the last one.
     */
    private val states = mutableListOf<FindCareViewState>()

    @After fun stop() = server.close()

    private fun viewModel(): FindCareSearchViewModel {
        val appLevelData = AppLevelData(LocalRepoImpl(), spHelper, CoroutineScope(Job()), DispatcherProviderImpl())
        // Observing forever needs no lifecycle owner and keeps every posted state; LiveData hands
        // a new observer its current value at once.
        return FindCareSearchViewModel(FindCareTestRepos.remoteRepo(app, server, spHelper, appLevelData), spHelper,
            FindCareTestRepos.snowplowHelper(app), appLevelData, DispatcherProviderImpl())
            .also { shadowOf(Looper.getMainLooper()).idle(); it.viewState.observeForever { s -> states += s } }
    }

    private fun search(vm: FindCareSearchViewModel, term: String): FindCareViewState {
        // Runs the search to completion on this thread, then idles the looper so the posted state
        // reaches the observer.
        runBlocking { vm.search(term, LatLng(40.0, -75.0), false) }
        shadowOf(Looper.getMainLooper()).idle()
        return states.last()
    }

    /**
     * The when is an expression covering the four item kinds with no else branch.
     */
    private fun titles(items: List<SearchItem>) = items.map {
        when (it) {
            is SearchItemSection -> "## ${it.title}"
            is SearchItemResult -> it.title
            is SearchItemSeeAllMatching -> "all ${it.type} ${it.providerTypes}"
            is SearchItemContinueWith -> "continue ${it.searchTerm}"
        }
    }

    @Test
    fun searchGroupsTheSuggestionsAndTheFiltersNarrowThem() {
        server.medicalTerms += MedicalTerm("t1", "Cardiology", "physician", "specialty")
        server.medicalTerms += MedicalTerm("t2", "Dermatology", "physician", "specialty")
        // Seven cardiologists, the farthest first: six are shown nearest first, the rest behind "see all"
        for (i in 7 downTo 1) server.careProviders += CareProvider("p$i", "Dr $i", "physician", 40.0 + i, -75.0, "$i Main St", "Cardiology")
        server.careProviders += CareProvider("f1", "Cardio Center", "facility", 40.1, -75.0, "1 Heart Way")

        // The search point is 40.0, -75.0, so Dr i lies i degrees north and distance grows with i:
        // Dr 1 is nearest, and the facility at 40.1 is nearer still.
        val vm = viewModel()
        val all = search(vm, "cardio") as FindCareViewState.SearchSuccess
        // Dr 7 is the seventh person and falls behind the see-all row, which covers both person
        // provider types.
        assertEquals(
            listOf("## Specialties and Conditions", "Cardiology", "## People") + (1..6).map { "Dr $it" } +
                listOf("all PERSON [nonPhysician, physician]", "## Places", "Cardio Center", "continue cardio"),
            titles(all.items))
        // Index 3 follows the term section, Cardiology and the People section, so it is the
        // nearest person.
        val person = all.items[3] as SearchItemResult
        // The address and specialty come through from the stub, with the type label Person.
        assertEquals(SearchItemResult("Dr 1", "p1", SearchItemResultType.PERSON, "physician", "Person", "1 Main St", "Cardiology"), person)

        // Only places: their section and the continue row
        assertEquals(listOf("## Places", "Cardio Center", "continue cardio"), titles(vm.retrieveItems(PLACES, true, "cardio")))
        // Places and terms, in the order the search returned them
        assertEquals(listOf("## Specialties and Conditions", "Cardiology", "## Places", "Cardio Center", "continue cardio"),
            titles(vm.retrieveItems(SPECIALTIES_CONDITIONS, true, "cardio")))
        // All filters off again: everything
        vm.retrieveItems(PLACES, false, "cardio")
        // With PLACES turned off just before and SPECIALTIES_CONDITIONS off here, the list equals
        // the unfiltered search.
        assertEquals(titles(all.items), titles(vm.retrieveItems(SPECIALTIES_CONDITIONS, false, "cardio")))

        // A selected filter applies to the next search at once
        vm.retrieveItems(PEOPLE, true, "derma")
        val people = search(vm, "derma") as FindCareViewState.SearchSuccess
        // Only PEOPLE is on and no person in the stub matches derma, so the Dermatology term is
        // dropped and only the continue row is left.
        assertEquals(listOf("continue derma"), titles(people.items))
    }

    @Test
    fun aFailedSearchReportsItsTermAndTheFiltersFollowTheClientsFeatures() {
        // Physician lookup is off and non-physician lookup is on; the three filters are still
        // expected in this order.
        spHelper.saveClientFeatures(ClientFeaturesQuery.ClientFeatures(
            ClientFeaturesQuery.FindCarePage(hasPhysicianLookup = false, hasNonPhysicianAndFacilityLookup = true, patientOptions = emptyList()), null))
        val vm = viewModel()
        assertEquals(listOf(SPECIALTIES_CONDITIONS, PEOPLE, PLACES), vm.filterState.value.map { it.name })

        // Closing the server first makes the search's request fail.
        server.close()
        // The fail state carries the term that was searched for.
        assertEquals(FindCareViewState.SearchFail("knee"), search(vm, "knee"))
    }

    @Test
    fun onlyChosenTermsAndProvidersAreLoggedAsSelected() {
        val vm = viewModel()
        // A null first argument yields no id, even for a medical term.
        assertNull(vm.logSelectTermEvent(null, SearchItemResult("Knee", "t9", SearchItemResultType.MEDICAL_TERM, null, "specialty")))
        // An UNKNOWN result with an empty id yields no id.
        assertNull(vm.logSelectTermEvent("o1", SearchItemResult("Virtual Coaching", "", SearchItemResultType.UNKNOWN, null, "")))
        // A continue row is not a chosen term, so nothing is logged.
        assertNull(vm.logSelectTermEvent("o1", SearchItemContinueWith("knee")))
        val id = vm.logSelectTermEvent("o1", SearchItemResult("Knee", "t9", SearchItemResultType.MEDICAL_TERM, null, "specialty"))
        // The returned id must not be null and is expected in upper case.
        assertEquals(id!!.uppercase(), id)
    }
}
