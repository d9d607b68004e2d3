/*
 * Loads a provider search for the results screen, turns the results into list states and sends the
 * matching analytics events. On creation it reads the search input from saved state and starts
 * `search` on the IO dispatcher. A successful search stores the response fields and builds a
 * `PmResultsListHelper` in `processProviders`. Paging, filtering and language lookups all go
 * through that helper, so they post nothing until a search has succeeded. Every event built here
 * uses the lazily created `cachedSearchID`, which stays the same for the life of the ViewModel.
 * The top-level extensions filter a result list by distance, gender and language, and collect the
 * languages offered.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import errors.AccountError
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.core.foundation.logging.Logger
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ApplyLanguagesProviderSearchFilter
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ApplyProviderSearchFilter
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ClickContactUsFromNameSearch
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ViewTieredNetworksCliffNotesEvent
import com.ralbevio.grandrounds.analytics.snowplow.findcare.ApplyProviderSearchFilterSnowplowEvent
import com.ralbevio.grandrounds.analytics.snowplow.findcare.ProviderMatchSearchSnowplowEvent
import com.ralbevio.grandrounds.analytics.snowplow.findcare.UserRedidSearchEvent
import com.ralbevio.grandrounds.analytics.snowplow.findcare.ViewHowWeRankModalEvent
import com.ralbevio.grandrounds.analytics.snowplow.findcare.ViewTieredNetworkEmptyStateEvent
import com.ralbevio.grandrounds.analytics.snowplow.findcare.ViewTieredNetworkInfoModalEvent
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.defaultIfNull
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.extensions.getAccount
import com.ralbevio.grandrounds.helpers.FeedbackSurveyAnalyticsHelper
import com.ralbevio.grandrounds.helpers.FeedbackSurveyParamsHelper
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCase
import com.ralbevio.grandrounds.presentation.feedback.BaseSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.ProviderMatchResultsListAdditionalSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.SurveyParams
import com.ralbevio.grandrounds.presentation.findCareInterview.AnalyticsData
import com.ralbevio.grandrounds.presentation.findCareInterview.PromotionWebViewData
import com.ralbevio.grandrounds.presentation.findCareInterview.mappedSearchType
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.PmResultsListHelper
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ResultsListAdapter
import dispatchers.DispatcherProvider
import featureflags.FeatureFlagClient
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.launch
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory
import com.ralbevio.grandrounds.data.model.providerSearch.CareProviderDetails
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import badge.ProviderBadge
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearch
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult
import com.ralbevio.grandrounds.providermatch.domain.usecase.FetchMatchedPcpUseCase
import com.ralbevio.grandrounds.providermatch.domain.usecase.SearchProvidersUseCase
import base.SavedStateUtils
import snowplow.SnowplowHelper
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult as ProviderResult
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderWithTerm
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderWithTermAlt

@HiltViewModel
class FindCareResultsViewModel @Inject constructor(
    private val searchProvidersUseCase: SearchProvidersUseCase,
    val spHelper:SPHelper,
    val appLevelData: AppLevelData,
    private val feedbackSurveyParamsHelper:FeedbackSurveyParamsHelper,
    val snowplowHelper:SnowplowHelper,
    val dispatcherProvider:DispatcherProvider,
    savedStateHandle: SavedStateHandle,
    val feedbackSurveyAnalyticsHelper: FeedbackSurveyAnalyticsHelper,
    private val fetchInsurancePlanUseCase: FetchInsurancePlanUseCase,
    private val fetchMatchedPCPUseCase: FetchMatchedPcpUseCase,
    private val ffClient: FeatureFlagClient
) : DefaultGRViewModel(true) {

    /**
     * Replaced on each successful search and read by `getSurveyParams` and `processProviders`, so
     * it must be set before those run.
     */
    var providerSearch:ProviderSearch? = null
    /**
     * Request id of the latest successful search; it is included in the search Snowplow event.
     */
    var cachedRequestUID:String? = null
        private set
    /**
     * Null until the first search succeeds, then reset to false by every successful search.
     */
    var appliedFilters:Boolean? = null
    /**
     * Recomputed in `processProviders`: true only when the tiered-networks flag is on and the
     * search metadata marks the results as tiered.
     */
    private var tiered:Boolean = false

    fun getCareTeamPhoneNumber(){
        // Uses `value`, not `postValue`, so it must be called on the main thread.
        careTeamPhoneNumber.value = Utils.getHelpNumber(appLevelData)
    }
    /**
     * Created on first use and kept for the ViewModel's lifetime, so every event and survey built
     * here shares one search id.
     */
    val cachedSearchID: String by lazy {
        UUID.randomUUID().toString()
    }

    /**
     * Fills the search event from the input and optional analytics data; any field missing from
     * `analyticsData` is sent as null.
     */
    private fun emitSnowPlowEvent(analyticsData: AnalyticsData?, input: ProviderSearchInput) {
        // Lookups come from an autosuggest pick, so they report that source, drop the wizard
        // selection and term ids, and send the plan filter uid instead.
        val isProviderLookup = input.searchType == "provider_lookup"
        snowplowHelper.track(
            ProviderMatchSearchSnowplowEvent(
                cachedSearchID,
                cachedRequestUID,
                analyticsData?.userAndPatientAttributes?.patientAge,
                analyticsData?.userAndPatientAttributes?.patientGender,
                analyticsData?.userAndPatientAttributes?.patientState,
                analyticsData?.userAndPatientAttributes?.userAge,
                analyticsData?.userAndPatientAttributes?.userGender,
                analyticsData?.userAndPatientAttributes?.userState,
                appLevelData.loggedInUser.getProfile()?.member?.coverage?.customer?.id?.toInt(),
                analyticsData?.hashedPatientID,
                analyticsData?.searchState,
                when (input.searchType) {
                    "provider_lookup" -> "providerLookup"
                    "provider_name_search" -> "providerNameSearch"
                    else -> "providerMatch"
                },
                if (isProviderLookup) "autosuggest_select_provider" else "wizard_product_selection",
                if (isProviderLookup) null else analyticsData?.wizardProductSelectionId,
                if (isProviderLookup) null else analyticsData?.termUIDs,
                analyticsData?.providerType,
                if (isProviderLookup) input.planFilter.uid else null,
                null, // the search input carries no radius
                if (input.searchType == "provider_name_search") input.planFilter.query else null
            ),
            false
        )
    }

    /**
     * Posts one of three outcomes to `onAdClick`: matched PCP details, the PCP lookup error, or
     * empty details when no NPI is available.
     */
    fun fetchFindCareProviderData() {
        viewModelScope.launch {
            val result = fetchInsurancePlanUseCase()
            // A failed plan fetch is handled like a plan with no matched PCP: `npi` is null and
            // the empty-details branch runs.
            val npi = if (result is Success) result.data.matchedPCPNpi else null
            // The `when` inside `let` evaluates to Unit, which is not null, so the `run` branch
            // runs only when `npi` is null.
            npi?.let {
                when (val resultNpi = fetchMatchedPCPUseCase.execute(npi)) {
                    is Either.Right -> {
                        onAdClick.postValue(resultNpi.value.right())
                    }
                    is Either.Left -> {
                        val logger = LoggerFactory.errorLogger
                        val message = this@FindCareResultsViewModel::class.java.name + ": fetchMatchedPCPUseCase failed!"
                        logger.log(LogEvent(message, Logger.ErrorException(message, 2), logger.config.tag, LogAttributes()))
                        onAdClick.postValue(resultNpi.value.left())
                    }
                }
            } ?: run {
                // No matched PCP: emit empty provider details
                onAdClick.postValue(CareProviderDetails(null, null, null, null, false, null, false).right())
            }
        }
    }

    private fun isProviderMatchTieredNetworksEnabled(): Boolean{
        return ffClient.isEnabled("provider-match-tiered-networks", false)
    }

    private fun isAlternativeProviderNameSearchCardEnabled(): Boolean {
        return ffClient.isEnabled("alternative-provider-name-search-card", false)
    }

    private fun isChatEnabled(): Boolean {
        return ffClient.isEnabled("member-chat-android", false)
    }

    /**
     * Null until the first successful search; the paging, filter and language calls depend on it.
     */
    var pmResultsListHelper: PmResultsListHelper? = null
    val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    val viewState: MutableLiveData<FindCareResultsViewState> = MutableLiveData()
    /**
     * Null before any search, true while the use case runs, false once it returns.
     */
    var isLoadingList: Boolean? = null
    /**
     * The unfiltered results of the last successful search.
     */
    var originalResultsList:List<ProviderSearchResult> = emptyList()
    var openEnrollmentActive = false
        private set
    var communities: List<ProviderBadge> = emptyList()

    val displayedResultsListV2: MutableLiveData<FindCareResultsListViewState> = MutableLiveData()
    val languageList: SingleLiveEvent<ArrayList<String>> = SingleLiveEvent()
    val careTeamPhoneNumber: SingleLiveEvent<String> = SingleLiveEvent()
    val onAdClick: SingleLiveEvent<Either<AccountError, CareProviderDetails>> = SingleLiveEvent()

    /**
     * An empty list posts `Fail`, so a filter or page that leaves nothing shows the failure state,
     * not an empty success.
     */
    private fun postListResult(
        list: List<ResultsListAdapter.Item>,
        isViewMoreCta: Boolean = false
    ) {
        if (list.isEmpty())
            displayedResultsListV2.postValue(FindCareResultsListViewState.Fail(tiered))
        else
            displayedResultsListV2.postValue(
                FindCareResultsListViewState.Success(
                    list,
                    providerSearch,
                    tiered,
                    pmResultsListHelper?.hasAnyTierOne().defaultIfNull(false),
                    pmResultsListHelper?.hasAnyTierTwo().defaultIfNull(false),
                    isViewMoreCta
                )
            )
    }

    /**
     * The saved-state keys "input" and "clientFeaturesInput" are required; the promotion and
     * analytics entries may be missing and are passed as null.
     */
    init {

        val input: ProviderSearchInput = SavedStateUtils.getRequired<Any>(savedStateHandle, "input") as ProviderSearchInput
        val clientFeaturesInput: ClientFeaturesInputModel =
            SavedStateUtils.getRequired<Any>(savedStateHandle, "clientFeaturesInput") as ClientFeaturesInputModel
        search(
            input = input,
            clientFeaturesInputModel = clientFeaturesInput,
            promotionWebViewData = savedStateHandle.get("promotionWebViewData"),
            helper = feedbackSurveyAnalyticsHelper,
            analyticsData = savedStateHandle.get("analyticsData"),
            loggedPage = 0
        )
        // This is set with `value` just after the search is launched; the `Idle` that `search`
        // posts later arrives on the main thread after it and ends the loading state.
        if (input.searchType == "doctor_match") {
            loadingState.value= LoadingState.DoctorMatchLoading
        }
        else{
            loadingState.value= LoadingState.Loading
        }
    }

    /**
     * Called only from a successful `search`, after `providerSearch` has been replaced, so the
     * survey params and `tiered` read the new metadata.
     */
    private fun processProviders(
        input: ProviderSearchInput,
        promotionWebViewData: PromotionWebViewData? = null,
        helper: FeedbackSurveyAnalyticsHelper,
        analyticsData: AnalyticsData?,
        loggedPage: Int,
        providerSearchResults: List<ProviderSearchResult>
    ){
        val params = getSurveyParams(input, loggedPage, mappedSearchType(input), analyticsData?.providerType ?: "")
        tiered = isProviderMatchTieredNetworksEnabled() && providerSearch?.metadata?.isTiered.defaultIfNull(false)

       pmResultsListHelper = PmResultsListHelper(
            providerSearch = providerSearch,
            hasVisitService = appLevelData.loggedInUser.getAccount()?.availableBenefits?.any { it?.id == SERVICE_BENEFIT_ID } ?: false,
            promotionWebViewData = promotionWebViewData,
            surveyParams = params,
            helper = helper,
            providerSearchResults = providerSearchResults,
            tiered = tiered,
            searchType = input.searchType,
            isShowProviderNameSearchCardEnabled = isAlternativeProviderNameSearchCardEnabled(),
            isChatEnabled = isChatEnabled()
        )
        // Posts the helper's first page without the view-more flag.
        pmResultsListHelper?.getInitialState()?.let {
            postListResult(it)
        }
    }

    fun addMoreItems(){
        // Only paging posts with `isViewMoreCta` set to true.
        pmResultsListHelper?.getNextPage()?.let { postListResult(it, true) }
    }

    fun getLanguageFilters() {
            // Posts an empty list when no search has succeeded yet.
            languageList.postValue(pmResultsListHelper?.getLanguageFilters() ?: arrayListOf())
    }

    /**
     * Does nothing unless the current state is `Success`.
     */
    fun requestRedraw() {
        (displayedResultsListV2.value as? FindCareResultsListViewState.Success)?.apply {
            // `copy()` gives a new but equal instance; setting it makes observers receive the same
            // list again. It uses `value`, so it must be called on the main thread.
            displayedResultsListV2.value = copy()
        }
    }

    /**
     * The helper does the filtering; when no search has succeeded yet, nothing is posted.
     */
    fun applyFilters(options: Options) {
        pmResultsListHelper?.applyFilters(
            options = options,
        )?.let {
            postListResult(it)
        }
    }

    /**
     * Returns the launched `Job`. `isRefresh` only passes through to the posted view states.
     */
    fun search(
        input: ProviderSearchInput,
        clientFeaturesInputModel: ClientFeaturesInputModel,
        isRefresh:Boolean = false,
        promotionWebViewData: PromotionWebViewData? = null,
        helper: FeedbackSurveyAnalyticsHelper,
        analyticsData: AnalyticsData?,
        loggedPage: Int
    ) = viewModelScope.launch(dispatcherProvider.io) {
        isLoadingList = true
        val result = searchProvidersUseCase.execute(
            appLevelData.jarvisPatientId,
            input,
            clientFeaturesInputModel
        )
        isLoadingList = false
        // On failure, earlier results, the helper and the cached ids are kept and only
        // `SearchFailure` is posted.
        when(result){
            is Either.Right -> {
                val data = result.value
                communities = data.communities
                appliedFilters = false
                val resultsList = data.results
                // These fields are assigned before `processProviders` and the Snowplow event so
                // that both see this response.
                providerSearch = data.providerSearch
                openEnrollmentActive = data.openEnrollmentActive
                originalResultsList = resultsList
                cachedRequestUID = data.requestUid
                processProviders(input, promotionWebViewData, helper, analyticsData, loggedPage, resultsList)
                viewState.postValue(FindCareResultsViewState.SearchSuccess(resultsList, isRefresh))
                emitSnowPlowEvent(analyticsData, input)
            }
            is Either.Left -> {
                viewState.postValue(FindCareResultsViewState.SearchFailure(isRefresh))
            }
        }
        // Posted after either outcome, so the loading state always ends, and the initial-load
        // trace ends with it.
        loadingState.postValue(LoadingState.Idle)
        endInitialLoadTrace()
    }

    /**
     * Returns null unless the customer id, user id, specialty, latitude and longitude are all
     * present.
     */
    fun getSurveyParams(
        input: ProviderSearchInput,
        pageNumber: Int,
        searchType: String,
        providerType: String
    ): SurveyParams? {
        // Reads the field into a local once, so the metadata checks and the values passed on come
        // from the same object.
        val providerSearch = this.providerSearch
        val customerId = providerSearch?.metadata?.customerId
        val userId = providerSearch?.metadata?.userId
        // The search query counts as the specialty only when the plan filter has a uid; without
        // one, no survey params are built.
        val specialty = input.searchQuery.takeIf { input.planFilter.uid != null }
        val latitude = input.latitude
        val longitude = input.longitude
        // Survey params are only available when every base value is present
        if (!customerId.isNullOrEmpty() && !userId.isNullOrEmpty() && !specialty.isNullOrEmpty()
            && latitude != null && longitude != null
        ) {
            return feedbackSurveyParamsHelper.getSurveyParams(
                BaseSurveyParams(
                    userId,
                    customerId,
                    cachedSearchID,
                    specialty,
                    latitude,
                    longitude,
                    input.planFilter.query,
                    providerType
                ),
                ProviderMatchResultsListAdditionalSurveyParams(pageNumber, searchType)
            )
        }
        return null
    }

    fun emitTieredNetworkEmptyState(termUids: String, emptyTier: String) {
        val event = ViewTieredNetworkEmptyStateEvent(
            searchId = cachedSearchID,
            tier = emptyTier,
            termUids = termUids
        )
        snowplowHelper.track(event, false)
    }

    /**
     * The button type is "chat" when started from chat and "call" otherwise.
     */
    fun emitClickContactUsFromNameSearch(isFromChat: Boolean) {
        ClickContactUsFromNameSearch(
            searchId = cachedSearchID,
            buttonCtaType = if (isFromChat) "chat" else "call"
        ).emitEvent()
    }

    /**
     * Sends one event to each analytics channel, both with the same search id and tier.
     */
    fun emitViewTieredNetworkInfoModalEvent(initialPage: String) {
        val event = ViewTieredNetworkInfoModalEvent(
            searchId = cachedSearchID,
            tier = initialPage
        )
        ViewTieredNetworksCliffNotesEvent(
            searchId = cachedSearchID,
            tier = initialPage
        ).emitEvent()
        snowplowHelper.track(event, false)
    }

    /**
     * Uses the search id passed in, not `cachedSearchID`.
     */
    fun emitViewHowWeRankModalEvent(searchId: String) {
        snowplowHelper.track(ViewHowWeRankModalEvent(searchId = searchId), false)
    }

    fun emitUserRedidSearchEvent(
        zoom: Int,
        distanceMiles: String,
        requestId: String?,
        searchId: String
    ) {
        val event = UserRedidSearchEvent(
            zoom,
            distanceMiles,
            requestId,
            searchId
        )
        snowplowHelper.track(event, false)
    }

    /**
     * Only options that differ from their default emit events, and each emits two events: one
     * named filter event and one Snowplow event.
     */
    fun emitAppliedFilterEvents(options: Options, searchId: String, providerType: String?) {
        with(options) {
            if (genderOption != GenderOption.ANY) {
                ApplyProviderSearchFilter(
                    filterName = "Gender",
                    filterValue = genderOption.eventValue,
                    providerType = providerType.orEmpty(),
                    searchId = searchId
                ).emitEvent()
                snowplowHelper.track(
                    ApplyProviderSearchFilterSnowplowEvent(
                        searchId = searchId,
                        genderFilter = genderOption.eventValue
                    ),
                    false
                )
            }
            if (!languageOption.isEmpty()) {
                // The map values are sent, while `applyFilterOptions` matches on the keys.
                val languageFilter = languageOption.map { it.value }
                ApplyLanguagesProviderSearchFilter(
                    filterName = "Language",
                    filterValue = languageFilter,
                    providerType = providerType.orEmpty(),
                    searchId = searchId
                ).emitEvent()
                // The fold joins the values with commas; for example, ["Spanish", "French"]
                // becomes "Spanish,French".
                snowplowHelper.track(
                    ApplyProviderSearchFilterSnowplowEvent(
                        searchId = searchId,
                        // Comma-separated list of the selected languages
                        languagesFilter = languageFilter.fold("") { acc, str ->
                            if (acc.isEmpty()) str else "$acc,$str"
                        }
                    ),
                    false
                )
            }
            if (distanceOption != DistanceOption.ANY) {
                ApplyProviderSearchFilter(
                    filterName = "Distance",
                    filterValue = distanceOption.eventValue,
                    providerType = providerType.orEmpty(),
                    searchId = searchId
                ).emitEvent()
                snowplowHelper.track(
                    ApplyProviderSearchFilterSnowplowEvent(
                        searchId = searchId,
                        distanceFilter = distanceOption.eventValue
                    ),
                    false
                )
            }
        }
    }

    companion object {
        /**
         * Benefit id checked to set `hasVisitService` on the list helper.
         */
        const val SERVICE_BENEFIT_ID = "urn:grandrounds:service:slug:visit"
    }
}

/**
 * Applies distance, gender and language filters in that order; a provider must pass all three to
 * be kept.
 */
fun List<ProviderResult>.applyFilterOptions(options: Options): List<ProviderResult> {
    // Only the first location's distance is checked; providers without one are dropped
    val locationFiltered = filter {
        it.provider.locations.firstOrNull()?.distance?.value?.let { distance: Double ->
            when (options.distanceOption) {
                DistanceOption.FIVE_MILES -> distance <= 5.0
                // For example, a first-location distance of 7.2 passes TEN_MILES and TWENTY_MILES
                // but fails FIVE_MILES.
                DistanceOption.TEN_MILES -> distance <= 10.0
                DistanceOption.TWENTY_MILES -> distance <= 20.0
                DistanceOption.ANY -> true
            }
        } ?: return@filter false
    }

    val genderFiltered =
            locationFiltered.filter {
                // Only `ProviderWithTerm` and `ProviderWithTermAlt` can pass; any other provider
                // type is dropped even when the option is `ANY`.
                when (it.provider) {
                    is ProviderWithTerm -> {
                        it.provider.gender.let { providerGender ->
                            when (options.genderOption) {
                                // Compares the provider's gender code with "M" or "F", ignoring
                                // case.
                                GenderOption.MALE_ONLY -> providerGender.equals(other = GenderOption.MALE,
                                    ignoreCase = true)
                                GenderOption.FEMALE_ONLY -> providerGender.equals(other = GenderOption.FEMALE,
                                    ignoreCase = true)
                                GenderOption.ANY -> true
                            }
                        }
                    }
                    is ProviderWithTermAlt -> {
                        it.provider.gender.let { providerGender ->
                            when (options.genderOption) {
                                GenderOption.MALE_ONLY -> providerGender.equals(other = GenderOption.MALE,
                                    ignoreCase = true)
                                GenderOption.FEMALE_ONLY -> providerGender.equals(other = GenderOption.FEMALE,
                                    ignoreCase = true)
                                GenderOption.ANY -> true
                            }
                        }
                    }
                    else -> false
                }
            }

    // A provider is kept if at least one of its locations matches the selected languages.
    return genderFiltered.filter {
        if (options.languageOption.isEmpty()) {
            // If no languageOption is specified, include the provider.
            return@filter true
        }

        // For each location in the provider
        return@filter it.provider.locations.any { location ->
            val locationLanguages = location.languages
            // Check the special case where you only want providers whose languages is empty
            // aka default English providers
            if (options.languageOption.size == 1 &&
                options.languageOption.keys.single() == "en" &&
                (locationLanguages == null || locationLanguages.isEmpty())
            ) {
                return@any true
            }

            // if any locations contain ALL of the languages that the user wants

            val hasAllLanguages = locationLanguages?.containsAll(options.languageOption.keys).defaultIfNull(false)

            if (hasAllLanguages) {
                return@any true
            }
            return@any false
        }
    }
}

/**
 * Collects every language from every location, skips null lists and removes duplicates. `toSet`
 * keeps the order in which each language is first seen.
 */
fun List<ProviderResult>.getLanguagesForFilter(): ArrayList<String> {
    val languages  = this.flatMap { it.provider.locations.mapNotNull { location ->  location.languages } }
    return ArrayList(languages.flatten().toSet())
}
