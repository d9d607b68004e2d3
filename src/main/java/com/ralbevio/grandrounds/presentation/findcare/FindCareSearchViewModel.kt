/*
 * Backs the find-care search screen: it builds the filter chips from stored client features and
 * runs a suggestion search through the remote repository. It splits the response into
 * specialty/condition, people and place sections, then publishes either the full list or only the
 * sections whose filters are on. allResults, searchSuggestionsMap and filterSelectedMap are shared
 * state: search fills the first two and reads the third, while retrieveItems updates the third and
 * re-reads the others without a new request, so it only has sections to return after a successful
 * search. Each search or reset logs a suggestion event whose id is posted with the view state, and
 * logSelectTermEvent later ties a chosen item back to that id.
 */
package com.ralbevio.grandrounds.presentation.findcare

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrador.android.patient.R
import com.google.android.gms.maps.model.LatLng
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.grandrounds.analytics.snowplow.findcare.OmniboxSuggestionSnowplowEvent
import com.ralbevio.grandrounds.analytics.snowplow.findcare.SelectTermSnowplowEvent
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.toExperimentJsonString
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchFiltersAdapter.SearchFilter
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItem
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemContinueWith
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemResult
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemResultType
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemSection
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemSeeAllMatching
import com.ralbevio.grandrounds.views.findcare.PillBoxSetUpData
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import snowplow.SnowplowHelper
import com.solrador.android.util.StringUtils
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

@HiltViewModel
class FindCareSearchViewModel @Inject constructor(
    var repo: RemoteRepo,
    val spHelper: com.ralbevio.grandrounds.data.sp.SPHelper,
    val snowplowHelper: SnowplowHelper,
    val appLevelData: AppLevelData,
    @SuppressLint("SupportAnnotationUsage")
    @get:VisibleForTesting
    val dispatcherProvider: DispatcherProvider
) : DefaultGRViewModel(true) {

    /**
     * Each key serves as the filter identifier in filterSelectedMap, in searchSuggestionsMap and
     * in the SearchFilter chips; retrieveItems expects one of these strings.
     */
    companion object {
        const val SPECIALTIES_CONDITIONS = "Specialties/Conditions"
        const val PEOPLE = "People"
        const val PLACES = "Places"
    }

    /**
     * Receives ResetSearch, SearchSuccess and SearchFail states through postValue, so search and
     * resetSearch may run off the main thread.
     */
    val viewState = SingleLiveEvent<FindCareViewState>()
    /**
     * Read from stored preferences once, on first access, with null turned into an empty list;
     * later changes to the stored suggestions are not seen by this instance.
     */
    private val defaultSearchSuggestions: List<SearchItemResult> by lazy {
        spHelper.defaultSearchSuggestions ?: emptyList()
    }
    /**
     * Every key starts false, meaning no filter is on, which makes search and retrieveItems show
     * all results. The map holds all three keys even when generateFilters hides People or Places.
     */
    val filterSelectedMap = mutableMapOf(
        SPECIALTIES_CONDITIONS to false,
        PEOPLE to false,
        PLACES to false
    )
    val filters = mutableListOf(SPECIALTIES_CONDITIONS, PEOPLE, PLACES)
    /**
     * Flat list of every section header, result and see-all row from the last successful search,
     * ending with a continue-with row; it is cleared and rebuilt on each success.
     */
    var allResults: MutableList<SearchItem> = mutableListOf()
    /**
     * Type sets that generateSuggestedIds uses to split logged uids: medical terms go in one
     * field, persons and facilities in the other.
     */
    private val medicalTermFilter =
        setOf(SearchItemResultType.MEDICAL_TERM)
    private val providerFilter =
        setOf(SearchItemResultType.PERSON, SearchItemResultType.FACILITY)
    /**
     * Per-filter lists from the last successful search, each starting with its section header when
     * that section had results. Insertion order (specialties, people, places) sets the order in
     * which retrieveItems concatenates them.
     */
    private var searchSuggestionsMap: MutableMap<String, List<SearchItem>> = mutableMapOf()
    private val _filterState = MutableStateFlow<List<SearchFilter>>(
        emptyList()
    )
    val filterState: StateFlow<List<SearchFilter>> = _filterState.asStateFlow()

    init {
        generateFilters()
    }

    /**
     * True only when all three keys map to false; a key missing from the map would not count as
     * unselected.
     */
    private fun checkIfAllFiltersUnselected(): Boolean {
        return (filterSelectedMap.get(SPECIALTIES_CONDITIONS) == false &&
                filterSelectedMap.get(PEOPLE) == false && filterSelectedMap.get(PLACES) == false)
    }

    /**
     * Specialties/Conditions is always offered. People appears when either physician or
     * non-physician/facility lookup is enabled, and Places only for non-physician/facility lookup.
     * With no client features or no find-care page, only the first chip is published.
     */
    private fun generateFilters() = viewModelScope.launch(dispatcherProvider.main) {
        val searchFilterList = mutableListOf<SearchFilter>()
        searchFilterList.add(
            SearchFilter(
                SPECIALTIES_CONDITIONS,
                R.string.filter_speciality_condition
            )
        )
        val clientFeatures = spHelper.getClientFeatures()
        clientFeatures?.let { client ->
            client.findCarePage?.let { findCarePage ->
                if (findCarePage.hasPhysicianLookup || findCarePage.hasNonPhysicianAndFacilityLookup) {
                    searchFilterList.add(
                        SearchFilter(
                            PEOPLE,
                            R.string.filter_people
                        )
                    )
                }
                if (findCarePage.hasNonPhysicianAndFacilityLookup) {
                    searchFilterList.add(
                        SearchFilter(
                            PLACES,
                            R.string.filter_places
                        )
                    )
                }
            }
        }
        // The list is published before the base class's initial load trace is ended, so the trace
        // covers filter setup.
        _filterState.value = searchFilterList
        endInitialLoadTrace()
    }

    /**
     * Joins the uids of SearchItemResult entries whose internalType is in filter, comma-separated
     * and in list order; headers and other rows are skipped. Example: a (MEDICAL_TERM), b
     * (PERSON), c (MEDICAL_TERM) give "a,c" with medicalTermFilter and "b" with providerFilter.
     */
    private fun generateSuggestedIds(
        allItems: List<SearchItem>,
        filter: Set<SearchItemResultType>
    ): String {
        var suggestedIds = ""
        allItems.forEach {
            if (it is SearchItemResult) {
                if (filter.contains(it.internalType)) {
                    suggestedIds = if (StringUtils.isNullOrEmpty(suggestedIds)) {
                        it.uid
                    } else {
                        suggestedIds + "," + it.uid
                    }
                }
            }
        }
        return suggestedIds
    }

    /**
     * Sends one suggestion event listing the medical-term and provider uids shown, with the
     * semantic-search flag encoded as the experiments field. It returns the id it was given, so
     * callers can post it with the state for later select-term events.
     */
    private fun logOmniboxSuggestionEvent(searchTerm: String = "",
                                          medicalTermIds: String,
                                          providerIds: String,
                                          omniboxSuggestionEventId: String,
                                          semanticSearchExperiment: Boolean): String {
        val fields = mapOf(
            "semantic-search" to semanticSearchExperiment
        )
        val omniboxSuggestionEvent = OmniboxSuggestionSnowplowEvent(
            uuid = omniboxSuggestionEventId,
            search_term = searchTerm,
            selected_medical_terms = medicalTermIds,
            selected_providers = providerIds,
            experiments_for_customer = fields.toExperimentJsonString(),
            custom_id = appLevelData.getCustomerId().toString(),
            patient_id = spHelper.getUserId()
        )
        snowplowHelper.trackEvent(omniboxSuggestionEvent, false)
        return omniboxSuggestionEventId
    }

    private val _pillBoxSetUpData = MutableLiveData<PillBoxSetUpData>()
    val pillBoxSetUpData: LiveData<PillBoxSetUpData> get() = _pillBoxSetUpData

    /**
     * Rebuilds the pill-box data from stored preferences and app-level data on every call and
     * pushes it with setValue, so it must run on the main thread.
     */
    fun getPillBoxData() {
        _pillBoxSetUpData.value = PillBoxSetUpData.newInstanceFrom(spHelper, appLevelData)
    }

    /**
     * Returns an empty list when there are no stored suggestions, so the "Common Searches" header
     * never appears alone.
     */
    fun getDefaultListWithSectionHeader(): List<SearchItem> {
        val list = mutableListOf<SearchItem>()
        if (defaultSearchSuggestions.isNotEmpty()) {
            list.add(SearchItemSection("Common Searches"))
            list.addAll(defaultSearchSuggestions)
        }
        return list
    }

    /**
     * Matches by uid against the stored default suggestions; logSelectSearchItemEvent uses it to
     * flag a selection as a default suggestion.
     */
    @VisibleForTesting
    fun isCommonSearch(uid: String): Boolean {
        return defaultSearchSuggestions.any { it.uid == uid }
    }

    /**
     * Runs on the io dispatcher. Only result and see-all rows are tracked, and any other item kind
     * produces no event; searchRank is passed through unchanged.
     */
    fun logSelectSearchItemEvent(searchItem: SearchItem, searchRank: Int) =
        viewModelScope.launch(dispatcherProvider.io) {
            if (searchItem is SearchItemResult || searchItem is SearchItemSeeAllMatching) {
                val isDefaultSearch: Boolean = when (searchItem) {
                    is SearchItemResult -> {
                        isCommonSearch(searchItem.uid)
                    }
                    is SearchItemSeeAllMatching -> {
                        // See-all rows never count as a default suggestion.
                        false
                    }
                    else -> throw IllegalStateException("Incorrect type.")
                }

                val termType: String? = when (searchItem) {
                    is SearchItemResult -> searchItem.termType
                    is SearchItemSeeAllMatching -> searchItem.termType
                    else -> throw IllegalStateException("Incorrect type.")
                }

                // For a see-all row, the first of its provider types is reported, or null when
                // that list is null or empty.
                val providerType: String? = when (searchItem) {
                    is SearchItemResult -> searchItem.providerType
                    is SearchItemSeeAllMatching -> searchItem.providerTypes?.firstOrNull()
                    else -> throw IllegalStateException("Incorrect type.")
                }

                // With org.json, putting a null value removes the key, so a missing term or
                // provider type is left out of the event rather than sent as null.
                val jsonObject = JSONObject().apply {
                    put("Term Type", termType)
                    put("Default Suggestion", isDefaultSearch)
                    put("Provider Type", providerType)
                    put("Search Rank", searchRank)
                }
                AnalyticsTracker.track("Select Term", jsonObject)
            }
        }

    /**
     * Returns null and logs nothing unless there is a suggestion event id and the item is a result
     * of known type. A MEDICAL_TERM fills the medical-term field and every other known type fills
     * the provider field, so exactly one of the two is set.
     */
    fun logSelectTermEvent(omniboxSuggestionEventId: String?, searchItem: SearchItem): String? {
        if (omniboxSuggestionEventId != null && searchItem is SearchItemResult) {
            if (searchItem.internalType != SearchItemResultType.UNKNOWN) {
                var selectedMedicalTermId: String? = null
                var selectedProviderId: String? = null
                if (searchItem.internalType == SearchItemResultType.MEDICAL_TERM) {
                    selectedMedicalTermId = searchItem.uid
                } else {
                    selectedProviderId = searchItem.uid
                }
                // A new uppercase random id for this selection, linked to the earlier suggestion
                // event through omnibox_suggestion_uuid.
                val selectTermId = UUID.randomUUID().toString().uppercase()
                val selectTermEvent = SelectTermSnowplowEvent(
                    uuid = selectTermId,
                    omnibox_suggestion_uuid = omniboxSuggestionEventId,
                    custom_id = appLevelData.getCustomerId().toString(),
                    patient_id = spHelper.getUserId(),
                    selected_medical_term_id = selectedMedicalTermId,
                    selected_provider_id = selectedProviderId
                )
                snowplowHelper.trackEvent(selectTermEvent, false)
                return selectTermId
            }
        }
        return null
    }

    /**
     * Posts the default suggestions with their header and logs them as a suggestion event with an
     * empty search term. A fresh uppercase UUID is made on each call unless one is passed in;
     * allResults and the filter state are left as they are.
     */
    fun resetSearch(
        semanticSearchExperiment: Boolean,
        omniboxSuggestionEventId: String = UUID.randomUUID().toString().uppercase()
    ) {
        viewState.postValue(
            FindCareViewState.ResetSearch(
                getDefaultListWithSectionHeader(),
                logOmniboxSuggestionEvent(
                    medicalTermIds = generateSuggestedIds(getDefaultListWithSectionHeader(), medicalTermFilter),
                    providerIds = generateSuggestedIds(getDefaultListWithSectionHeader(), providerFilter),
                    omniboxSuggestionEventId = omniboxSuggestionEventId,
                    semanticSearchExperiment = semanticSearchExperiment)
            )
        )
    }

    /**
     * Records the chip change, then re-filters the last search without a request. With every
     * filter off it returns allResults itself, not a copy. Otherwise it concatenates the stored
     * sections whose filters are on and adds a continue-with row. For example, with only PEOPLE on
     * it gives the People header, the people rows, the All People row if present, then
     * continue-with.
     */
    fun retrieveItems(filter: String, selected: Boolean, searchTerm: String): List<SearchItem> {
        filterSelectedMap.put(filter, selected)
        if (checkIfAllFiltersUnselected()) {
            return allResults
        } else {
            val results = mutableListOf<SearchItem>()
            searchSuggestionsMap.forEach {
                if (filterSelectedMap[it.key] == true) {
                    results.addAll(it.value)
                }
            }
            results.add(SearchItemContinueWith(searchTerm))
            return results
        }
    }

    /**
     * Must be called from a coroutine; the request runs on Dispatchers.IO and the outcome is
     * posted to viewState. On Failure only SearchFail is posted, and allResults and the per-filter
     * lists keep the previous search's contents.
     */
    suspend fun search(searchTerm: String,
                       latLng: LatLng,
                       semanticSearchExperiment: Boolean,
                       omniboxSuggestionEventId: String = UUID.randomUUID().toString().uppercase()) {
        when (val result = withContext(Dispatchers.IO) {
            repo.getFindCareSuggestions(
                searchTerm,
                latLng.latitude,
                latLng.longitude,
                semanticSearchExperiment
            )
        }) {
            is Success -> {
                val response = result.data

                // Cleared so rows from the previous search don't carry over into this one.
                if (allResults.size > 0) {
                    allResults.clear()
                }
                val medicalTerms = mutableListOf<SearchItem>()
                val people = mutableListOf<SearchItem>()
                val places = mutableListOf<SearchItem>()
                val filteredResults = mutableListOf<SearchItem>()
                // add all the results
                if (response.me?.medicalTermSearch?.results != null && response.me?.medicalTermSearch?.results?.isNotEmpty() == true) {
                    allResults.add(SearchItemSection("Specialties and Conditions"))
                    medicalTerms.add(SearchItemSection("Specialties and Conditions"))
                }
                // Terms without a provider description or source type are dropped here, which is
                // what lets the later !! unwrapping hold.
                response.me?.medicalTermSearch?.results?.filter { it.medicalTerm.providerDescription != null && it.medicalTerm.sourceType != null }
                    ?.forEach {
                        val result = SearchItemResult(
                            it.medicalTerm.providerDescription!!,
                            it.medicalTerm.uid,
                            SearchItemResultType.MEDICAL_TERM,
                            it.medicalTerm.providerType,
                            it.medicalTerm.sourceType!!
                        )
                        allResults.add(result)
                        medicalTerms.add(result)
                    }
                // Stored even when empty, replacing the previous search's entry.
                searchSuggestionsMap.put(SPECIALTIES_CONDITIONS, medicalTerms)
                if (filterSelectedMap[SPECIALTIES_CONDITIONS] == true) {
                    filteredResults.addAll(medicalTerms)
                }

                if (response.me?.peopleSearch?.results != null && response.me?.peopleSearch?.results?.isNotEmpty() == true) {
                    allResults.add(SearchItemSection("People"))
                    people.add(SearchItemSection("People"))
                }
                response.me?.peopleSearch?.results?.forEach {
                    // Only the first location's first street line and the first specialty flagged
                    // primary are shown; either one is null when absent.
                    val firstAddress = it.provider.locations.firstOrNull()?.streetAddressLine1
                    val firstSpecialty =
                        it.provider.specialties.firstOrNull { it.isPrimary == true }?.displayName
                    val result = SearchItemResult(
                        it.provider.displayName,
                        it.provider.uid,
                        SearchItemResultType.PERSON,
                        it.provider.type,
                        "Person",
                        firstAddress,
                        firstSpecialty
                    )
                    allResults.add(result)
                    people.add(result)
                }
                // A see-all row is added whenever the response carries an additional search value;
                // when that value is not a map, the row gets an empty provider-type list.
                if (response.me?.peopleSearch?.additionalSearchValue != null) {
                    val fpsJSONObject =
                        (response.me?.peopleSearch?.additionalSearchValue as? Map<*, *>)?.let(::JSONObject)
                    val providerTypes: JSONArray? = fpsJSONObject?.getJSONArray("providerTypes")
                    val providerTypesList = mutableListOf<String>()
                    if (providerTypes != null)
                        // Copies the JSON array into a plain list of strings, keeping its order.
                        for (i in 0 until providerTypes.length()) {
                            providerTypesList.add(providerTypes.getString(i))
                        }
                    val result = SearchItemSeeAllMatching(
                        SearchItemResultType.PERSON,
                        searchTerm, providerTypesList, "All People"
                    )
                    allResults.add(result)
                    people.add(result)
                }
                searchSuggestionsMap.put(PEOPLE, people)
                if (filterSelectedMap[PEOPLE] == true) {
                    filteredResults.addAll(people)
                }

                if (response.me?.placesSearch?.results != null && response.me?.placesSearch?.results?.isNotEmpty() == true) {
                    allResults.add(SearchItemSection("Places"))
                    places.add(SearchItemSection("Places"))
                }
                response.me?.placesSearch?.results?.forEach {
                    val firstAddress = it.provider.locations.firstOrNull()?.streetAddressLine1
                    val firstSpecialty =
                        it.provider.specialties.firstOrNull { it.isPrimary == true }?.displayName
                    val result = SearchItemResult(
                        it.provider.displayName,
                        it.provider.uid,
                        SearchItemResultType.FACILITY,
                        it.provider.type,
                        "Place",
                        firstAddress,
                        firstSpecialty
                    )
                    allResults.add(result)
                    places.add(result)
                }
                // Same see-all handling as for people, typed as FACILITY and labelled "All
                // Places".
                if (response.me?.placesSearch?.additionalSearchValue != null) {
                    val fpsJSONObject =
                        (response.me?.placesSearch?.additionalSearchValue as? Map<*, *>)?.let(::JSONObject)
                    val providerTypes: JSONArray? = fpsJSONObject?.getJSONArray("providerTypes")
                    val providerTypesList = mutableListOf<String>()
                    if (providerTypes != null)
                        for (i in 0 until providerTypes.length()) {
                            providerTypesList.add(providerTypes.getString(i))
                        }
                    val result = SearchItemSeeAllMatching(
                        SearchItemResultType.FACILITY,
                        searchTerm, providerTypesList, "All Places"
                    )
                    allResults.add(result)
                    places.add(result)
                }
                searchSuggestionsMap.put(PLACES, places)
                if (filterSelectedMap[PLACES] == true) {
                    filteredResults.addAll(places)
                }

                // allResults always ends with a continue-with row carrying the search term.
                allResults.add(SearchItemContinueWith(searchTerm))
                // With no filter on, filteredResults is still empty here, so it becomes a copy of
                // allResults. Otherwise it holds the selected sections in specialties, people,
                // places order and gets its own continue-with row.
                if (checkIfAllFiltersUnselected()) {
                    filteredResults.addAll(allResults)
                } else {
                    filteredResults.add(SearchItemContinueWith(searchTerm))
                }
                // The logged ids come from allResults, not filteredResults, so the event lists
                // every returned suggestion whatever filters are on.
                val omniboxSuggestionEventId = logOmniboxSuggestionEvent(searchTerm = searchTerm,
                    medicalTermIds = generateSuggestedIds(allResults, medicalTermFilter),
                    providerIds = generateSuggestedIds(allResults, providerFilter),
                    omniboxSuggestionEventId = omniboxSuggestionEventId,
                    semanticSearchExperiment = semanticSearchExperiment)
                // The id returned by the logger is posted with the results, so a later
                // logSelectTermEvent call can reference it.
                viewState.postValue(FindCareViewState.SearchSuccess(filteredResults, omniboxSuggestionEventId))
            }
            is Failure -> {
                viewState.postValue(FindCareViewState.SearchFail(searchTerm))
            }
        }
    }
}
