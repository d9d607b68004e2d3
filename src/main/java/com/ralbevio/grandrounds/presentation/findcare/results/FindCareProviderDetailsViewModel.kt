/*
 * Loads and holds the state of a provider details screen: the provider's locations with the
 * member's matching plan and network status, price estimates or a fair-price assessment,
 * directions, and the result of emailing the provider's details. On construction it reads the
 * required extras from the saved state and works out whether next year's plans apply. It then
 * starts the locations request and, when allowed, one pricing request. Each request runs in the
 * view-model scope and writes its own field of the single viewState LiveData by copying the
 * current value. Feature flags and the member's benefits decide which pricing call runs and which
 * banner, badges and network details show. Email outcomes go through a separate SingleLiveEvent.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.data.providermatch.domain.usecase.FindCareProviderDetailsExtras
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import com.ralbevio.grandrounds.data.model.providerSearch.LocationInsurancePlan as Plan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.google.android.gms.maps.model.LatLng
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.core.network.type.Coordinates
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ClickReviewsLinkEvent
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.model.providerSearch.Service
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.defaultIfNull
import com.ralbevio.grandrounds.extensions.getAvailableInsurancePlan
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCase
import com.ralbevio.grandrounds.providermatch.domain.repository.ProviderMatchFinancialRepository
import dispatchers.DispatcherProvider
import featureflags.FeatureFlagClient
import jsonformat.appJson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import providerlocations.GetProviderLocationsUseCase as GetLocationsUseCase
import logging.LogAttributes
import logging.LoggerFactory as Loggers
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import com.ralbevio.grandrounds.data.model.providerSearch.Location
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import savedstate.requireExtra
import formatting.hasText

/**
 * Chooses next year's or the current plan list by the flag, then returns the first plan whose
 * planId equals the selected plan's id. It gives null when that list is null or nothing matches,
 * and with no selected plan it compares against null.
 */
fun Location.getMatchingPlan(selectedInsurancePlan: InsurancePlan?, shouldShowNextPlanYear: Boolean): Plan? =
    (if (shouldShowNextPlanYear) nextYearPlans else currentPlans)?.find { it.planId == selectedInsurancePlan?.id }

/**
 * Prefers the plan filter's first medical UID, then the value of the primary available specialty,
 * then that of the primary specialty; empty if none is found.
 */
fun getMedicalUid(extras: FindCareProviderDetailsExtras): String {
    // A UID from the search's plan filter wins outright, before any specialty is looked at.
    extras.searchCriteria?.planFilter?.uids?.firstOrNull()?.let { return it }

    val specialties = extras.provider.provider.specialties

    // Takes the first specialty that is both primary and available, then the detail in it whose
    // code equals the provider's specialty key.
    val primaryAvailableUid = specialties
        .find { it.isPrimary && it.isAvailable }
        ?.details.orEmpty()
        .find { it.code == extras.provider.provider.getSpecialtyKey() }
        ?.value
    // Null and empty values both fall through to the next source.
    if (!primaryAvailableUid.isNullOrEmpty()) {
        return primaryAvailableUid
    }

    // Repeats the lookup without the availability check, so the first primary specialty counts
    // even when it is not available.
    val primaryUid = specialties
        .find { it.isPrimary }
        ?.details.orEmpty()
        .find { it.code == extras.provider.provider.getSpecialtyKey() }
        ?.value
    if (!primaryUid.isNullOrEmpty()) {
        return primaryUid
    }

    // makePricingRequest checks for this empty result and skips the estimates call when it gets
    // it.
    return ""
}


/**
 * The saved state must carry the provider details extras under find_care_provider_details_extras,
 * and init reads them before any request starts. endInitialLoadTrace from the base class is called
 * once the locations request has produced its state.
 */
@HiltViewModel
class FindCareProviderDetailsViewModel @Inject constructor(
    var repo: ProviderMatchFinancialRepository,
    val spHelper: SPHelper,
    val appLevelData: AppLevelData,
    val dispatcherProvider: DispatcherProvider,
    val getLocationsUseCase: GetLocationsUseCase,
    savedStateHandle: SavedStateHandle,
    private val ffClient: FeatureFlagClient,
    private val fetchInsurancePlanUseCase: FetchInsurancePlanUseCase
) : DefaultGRViewModel(true) {

    /**
     * Starts with an empty state so that the copy-based updates below have a value to copy. If the
     * value were ever null, those updates would produce null too.
     */
    val viewState: MutableLiveData<FindCareProviderDetailsViewState> =
        MutableLiveData(FindCareProviderDetailsViewState())
    /**
     * Email outcomes are published here, apart from viewState.
     */
    val sendProviderDetailsState = SingleLiveEvent<SendProviderDetailsViewState>()
    /**
     * Read from the flag client on first use, then cached for the life of the view model.
     */
    private val isProviderMatchTieredNetworkEnabled by lazy { ffClient.isProviderMatchTieredNetworkEnabled() }
    private var sponsor: MemberInfoQuery.Sponsor? = null
    /** The screen shows next year's plans when opened for the next plan year. */
    private var shouldShowNextPlanYear = false

    /**
     * Worked out once from the member's benefits. makePricingRequest, run from init, is the first
     * to read it.
     */
    val showPriceAssessment by lazy {
        hasPriceAssessmentBenefit()
    }

    init {
        // The sponsor supplies the current and next plan year names shown with the locations. It
        // is null when the profile, member or coverage is missing.
        sponsor = appLevelData.loggedInUser.getProfile()?.member?.coverage?.sponsor
        val savedArgs: FindCareProviderDetailsExtras = savedStateHandle.requireExtra(
            "find_care_provider_details_extras"
        )

        val searchCriteria = savedArgs.searchCriteria
        // Set before getProviderLocations is called, because that coroutine reads it to pick the
        // plan list.
        shouldShowNextPlanYear = !savedArgs.currentPlanYear
        // The returned Job is not kept, and the work is tied to viewModelScope.
        getProviderLocations(
            savedArgs.clientFeaturesInput,
            savedArgs.provider.provider.id,
            savedArgs.providerSearch,
            searchCriteria?.latitude,
            searchCriteria?.longitude
        )
        // Pricing is started right after locations. The two requests fill different fields of
        // viewState.
        makePricingRequest(savedArgs)
    }

    /**
     * Chooses at most one pricing call. Nothing is requested without locations, an NPI and the
     * price assessment benefit. With the price-ranges flag on, it asks for estimates only when a
     * medical UID exists. With the flag off, it asks for a fair price at the first location, and
     * only when the search's plan slug is one of the member's available plans.
     */
    private fun makePricingRequest(savedArgs: FindCareProviderDetailsExtras) {
        val providerProfile = savedArgs.provider.provider
        if (providerProfile.locations.isEmpty()) {
            return
        }
        val npi = providerProfile.npi
        if (npi != null && showPriceAssessment) {
            val medicalTerm = getMedicalUid(savedArgs)
            val userId = savedArgs.providerSearch?.metadata?.userId
            val insuranceId = savedArgs.providerSearch?.selectedInsurancePlan?.slug

            if (costTransparencyPriceRanges) {
                // Estimates take the search criteria's plan id and the plan year, while fair price
                // takes the plan slug and uses the medical UID as its procedure.
                if (medicalTerm.hasText()) estimatedCosts(
                    listOf(npi),
                    medicalTerm,
                    null,
                    userId,
                    savedArgs.searchCriteria?.insurancePlanId,
                    savedArgs.currentPlanYear
                )
            } else if (isInsuranceAvailable(insuranceId)) {
                // The early return on an empty location list means first() always finds an element
                // here.
                val location = providerProfile.locations.first()
                fairPrice(location, npi, insuranceId, medicalTerm)
            }
        }

    }

    /**
     * Returns null for a null or empty string and for JSON that fails to decode as BannerConfig.
     * On a decode failure it logs the raw string.
     */
    private fun parseBannerConfigJson(jsonString: String?): BannerConfig? {
        if (jsonString.isNullOrEmpty()) {
            return null
        }
        return try {
            appJson.decodeFromString(BannerConfig.serializer(), jsonString)
        } catch (e: SerializationException) {
            Loggers.error.log(
                "Failed to deserialize Acme banner JSON",
                e,
                LogAttributes().apply { put("jsonString", jsonString) }
            )
            null
        }
    }

    /**
     * Only sends the analytics event and changes no state.
     */
    fun emitClickReviewsLinkEvent(providerType: String, searchRank: Int, site: String) {
        ClickReviewsLinkEvent(providerType, searchRank, site).emitEvent()
    }

    fun estimatedCosts(
        npi: List<String>,
        medicalTermUid: String?,
        procedureUid: String?,
        userId: String?,
        insurancePlanId: Int?,
        currentPlanYear: Boolean
    ) {
        // Runs on the main dispatcher, so the result can be assigned to viewState.value directly.
        viewModelScope.launch(dispatcherProvider.main) {
            when (val result = repo.getEstimatedCosts(
                npi,
                medicalTermUid,
                procedureUid,
                userId,
                insurancePlanId,
                currentPlanYear
            )) {
                is Success -> {
                    val priceRange = result.data
                    // The count of mapped services picks the outcome. None gives
                    // estimatedCostsEmpty with the response message, or an empty string if there
                    // is none. Exactly one keeps the whole price range as a success. Two or more
                    // become a list, so three mapped services give three Service entries.
                    if (priceRange.mappedServices.isEmpty()) {
                        viewState.value =
                            viewState.value?.copy(
                                estimatedCostsEmpty = EstimatedCostsEmpty(errorMessage = priceRange.errorMessage ?: "")
                            )
                    } else if (priceRange.mappedServices.singleOrNull() != null) {
                        viewState.value =
                            viewState.value?.copy(
                                estimatedCostsSuccess = EstimatedCostsSuccess(priceRange)
                            )
                    } else {
                        // Only the id and name of each mapped service are carried into the list.
                        val servicesList =
                            priceRange.mappedServices
                                .map { services ->
                                    Service(id = services.serviceId, serviceName = services.serviceName)
                                }
                        viewState.value =
                            viewState.value?.copy(
                                estimatedCostsSuccessMultipleServices = EstimatedCostsSuccessMultipleServices(
                                    servicesList,
                                    priceRange.errorMessage ?: ""
                                )
                            )
                    }
                }

                is Failure -> {
                    // A failed request shows the same empty-estimates state as an empty result,
                    // but with the error's message, and it is also logged.
                    viewState.value =
                        viewState.value?.copy(
                            estimatedCostsEmpty = EstimatedCostsEmpty(errorMessage = result.error.errorMessage)
                        )
                    Loggers.error.log(
                        "Error when fetching cost estimates",
                        null,
                        LogAttributes().apply { put("errorMessage", result.error.errorMessage) }
                    )
                }
            }
        }
    }


    /**
     * Only a successful result changes state. On failure the previous directions, if any, stay as
     * they were.
     */
    fun getDirections(origin: LatLng, destination: LatLng) {
        viewModelScope.launch(dispatcherProvider.main) {
            when (val result = repo.getDirections(origin, destination)) {
                is Success -> {
                    viewState.value =
                        viewState.value?.copy(
                            getDirectionsSuccess = GetDirectionsSuccess(result.data)
                        )
                }

                is Failure -> {
                    /* no-op */
                }
            }
        }
    }

    fun fairPrice(
        location: Location,
        npi: String,
        insuranceSlug: String?,
        procedureUid: String?
    ) {
        // Runs on the io dispatcher, so the new state is built from the value read here and handed
        // back with postValue instead of being assigned.
        viewModelScope.launch(dispatcherProvider.io) {
            val newState = when (val result =
                repo.fairPrice(location, npi, insuranceSlug, procedureUid)
            ) {
                is Success -> {
                    viewState.value?.copy(
                        fairPriceSuccess = FairPriceSuccess(result.data)
                    )
                }

                is Failure -> {
                    Loggers.error.log(
                        "Error when fetching fair price",
                        null,
                        LogAttributes().apply { put("errorMessage", result.error.errorMessage) }
                    )
                    viewState.value?.copy(
                        fairPriceFailure = FairPriceFailure
                    )
                }
            }

            // newState is null only when viewState held null, and then nothing is posted.
            newState?.let { viewState.postValue(it) }
        }
    }

    /**
     * True only when the slug matches one of the member's available plans and that plan has a
     * payer id. A null slug, a missing plan list or no match gives false.
     */
    fun isInsuranceAvailable(insuranceId: String?): Boolean {
        if (insuranceId != null) {
            val insurancePlan = appLevelData.loggedInUser.getAvailableInsurancePlan()
                ?.firstOrNull { it.slug == insuranceId }
            return insurancePlan?.slug != null && insurancePlan.payerId != null
        }
        return false
    }

    /**
     * First fetches the member's insurance plan to learn whether a PCP referral is required, then
     * fetches the provider's locations. It stores a locations success or failure in viewState.
     */
    fun getProviderLocations(
        clientFeaturesInput: ClientFeaturesInputModel,
        providerUid: String,
        providerSearch: ProviderSearch?,
        latitude: Double?,
        longitude: Double?
    ): Job {
        return viewModelScope.launch(dispatcherProvider.main) {
            // A failed plan fetch, or one with no data, counts as no referral required.
            val requirePcpReferral: Boolean =
                (fetchInsurancePlanUseCase.invoke() as? Success)?.data?.requirePCPReferral ?: false

            // A selected plan id that is not numeric is sent as null.
            val result = getLocationsUseCase(
                providerSearch?.metadata?.userId,
                providerSearch?.selectedInsurancePlan?.id?.toIntOrNull(),
                providerUid,
                clientFeaturesInput.memberId,
                if (latitude != null && longitude != null) {
                    // Coordinates are sent only when both latitude and longitude are present.
                    Coordinates(latitude, longitude)
                } else null
            )
            val insurancePlan = providerSearch?.selectedInsurancePlan
            val newState = when (result) {
                is Either.Right -> {
                    val locations = result.value
                    // Only the first location is used for plan matching and network status.
                    val primaryLocation = locations.firstOrNull()
                    val hasInsurancePlanData: Boolean =
                        primaryLocation?.insurancePlans?.isNotEmpty().defaultIfNull(false)
                    val matchingPlan = primaryLocation?.getMatchingPlan(insurancePlan, shouldShowNextPlanYear)
                    // With no selected plan the status is INSURANCE_PLAN_NOT_LISTED. Otherwise it
                    // comes from the matched plan's network status, which is null when no plan
                    // matched.
                    val networkStatus = if (insurancePlan == null) {
                        ProviderNetworkStatus.INSURANCE_PLAN_NOT_LISTED
                    } else {
                        ProviderNetworkStatus.getProviderNetworkStatus(matchingPlan?.networkStatus)
                    }

                    // Tiered networks show only when both the search metadata's isTiered and the
                    // tiered-network flag are true. The insurance dialog always starts as not
                    // presenting.
                    viewState.value?.copy(
                        providerLocationsSuccess = ProviderLocationsSuccess(
                            locations = locations,
                            shouldShowNextPlanYear = shouldShowNextPlanYear,
                            currentPlanYearName = sponsor?.currentPlanYear?.name,
                            nextPlanYearName = sponsor?.nextPlanYear?.name,
                            hasTieredNetworks = providerSearch?.metadata?.isTiered.defaultIfNull(
                                false
                            ) && isProviderMatchTieredNetworkEnabled,
                            matchingPlan = matchingPlan,
                            providerNetworkStatus = networkStatus,
                            requirePCPReferral = requirePcpReferral,
                            lgbtqPlusBadgeEnabled = ffClient.isLGBTQCareEnabled(),
                            presentingInsuranceDialog = false
                        )
                    )
                }
                is Either.Left -> {
                    viewState.value?.copy(
                        providerLocationsFailure = ProviderLocationsFailure(result.value)
                    )
                }
            }
            // endInitialLoadTrace runs after either outcome has been stored.
            viewState.value = newState
            endInitialLoadTrace()
        }
    }

    /**
     * Each read asks the flag client again, with a default of false. Unlike the tiered-network
     * flag, it is not cached.
     */
    val calipersOE: Boolean
        get() = ffClient.getBoolean("calpers-open-enrollment-2025", false)

    val costTransparencyPriceRanges: Boolean
        get() = ffClient.isCostTransparencyPriceRangesEnabled()

    // The population-specific banner wins; the default routing configuration is the fallback.
    val providerBanner: BannerConfig?
        get() = appLevelData.availableBenefits
            ?.find { it.id == "urn:grandrounds:service:slug:doctor_match" }
            ?.run {
                // Only the first contract is read, and in each configuration only the first
                // ProviderCardBanner option counts. A population-specific option that fails to
                // parse also falls through to the default.
                contract?.firstOrNull()?.populationSpecificRoutingConfiguration?.featureOptions
                    ?.filterNotNull()
                    ?.firstOrNull { it.name == "ProviderCardBanner" }?.value
                    ?.let { parseBannerConfigJson(it) }
                    ?: defaultRoutingConfiguration?.featureOptions
                        ?.filterNotNull()
                        ?.firstOrNull { it.name == "ProviderCardBanner" }?.value
                        ?.let { parseBannerConfigJson(it) }
            }

    /**
     * copy makes a new instance, and LiveData notifies observers on every set even when the value
     * is equal. Nothing happens while the state is null.
     */
    fun requestRedraw() {
        viewState.value?.let {
            viewState.value = it.copy()
        }
    }

    /**
     * Equal bounds give one amount, so 120 and 120 give $120. Otherwise 80 and 150 give $80-$150.
     */
    fun getRangeString(rangeMin: Int, rangeMax: Int): String {
        return when (rangeMin) {
            rangeMax -> String.format("$%s", rangeMin)
            else -> String.format("$%s-$%s", rangeMin, rangeMax)
        }
    }

    /**
     * Reports success with the address used, or a plain failure, through sendProviderDetailsState
     * rather than viewState.
     */
    fun sendEmail(
        email: String,
        providerUid: String,
        selectedInsurancePlanSlug: String?,
    ) {
        viewModelScope.launch(dispatcherProvider.main) {
            when (repo.emailProviderInformation(email, providerUid, selectedInsurancePlanSlug)) {
                is Success -> sendProviderDetailsState.value = SendProviderDetailsViewState.Success(email)
                is Failure -> sendProviderDetailsState.value = SendProviderDetailsViewState.Failure
            }
        }
    }

    /**
     * The flag is inverted here: this is true when show-network-display-name is off or unset.
     */
    fun isNetworkDisplayNameDisabled() =
        !ffClient.getBoolean(SHOW_NETWORK_DISPLAY_NAME, false)

    /**
     * Only the locations success part changes. If it is absent it stays null, and with no state
     * nothing happens at all.
     */
    fun setPresentingInsuranceDialog(presentingInsuranceDialog: Boolean) {
        val value = viewState.value ?: return
        viewState.value = value.copy(
            providerLocationsSuccess = value.providerLocationsSuccess?.copy(
                presentingInsuranceDialog = presentingInsuranceDialog
            )
        )
    }

    /**
     * The shape of the ProviderCardBanner JSON. None of the four fields has a default, so each
     * must be present for decoding to succeed.
     */
    @Serializable
    data class BannerConfig(
        val title: String,
        val link: String,
        val body: String,
        val displayDuringOpenEnrollment: Boolean
    )

    companion object {
        const val SHOW_NETWORK_DISPLAY_NAME = "show-network-display-name"

        /**
         * Tiered networks default to false when the flag is unknown to the client.
         */
        private fun FeatureFlagClient.isProviderMatchTieredNetworkEnabled() =
            getBoolean(
                "provider-match-tiered-networks",
                false
            )

        private fun FeatureFlagClient.isCostTransparencyPriceRangesEnabled() =
            isEnabled("cost-transparency-price-ranges")

        private fun FeatureFlagClient.isLGBTQCareEnabled() =
            isEnabled("lgbtq-flags-provider-match")

        /**
         * Declared as an extension on the view model so it can reach appLevelData. It backs
         * showPriceAssessment.
         */
        private fun FindCareProviderDetailsViewModel.hasPriceAssessmentBenefit() =
            appLevelData.hasBenefit("urn:grandrounds:service:slug:price_assessment")

    }
}
