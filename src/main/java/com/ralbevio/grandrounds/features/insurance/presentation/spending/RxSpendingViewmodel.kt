/*
 * Loads the member's insurance plan at construction and turns it into a Preferences screen state:
 * empty, error, a single-sign-on stopgap, or a spending view of network plans and savings
 * accounts. UI actions arrive through processImpl. A selection change rewrites the stored state
 * through copySpending, while the claims click logs analytics and sends a one-off navigation
 * event. Care team details load on request into a separate careTeam StateFlow. Feature flags
 * control tiered networks, FSA balance display and coordinator chat.
 */
package com.ralbevio.grandrounds.features.insurance.presentation.spending

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.data.shared.ParticipantRole
import com.ralbevio.grandrounds.analytics.amplitude.spending.ViewSpendingDetails
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.insurance.domain.model.OutOfNetworkDisclaimer
import com.ralbevio.grandrounds.insurance.domain.model.RxPlanInfo
import com.ralbevio.grandrounds.insurance.domain.model.SsoData
import com.ralbevio.grandrounds.insurance.domain.model.UserSpendingAndCoverageInfo
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCase
import com.ralbevio.grandrounds.presentation.spending.adapter.SpendingAndCoverageInfo
import base.BaseViewModel
import hb.ClaimDetailsDefaults
import hb.EmptyState
import hb.ErrorPreferences
import hb.Preferences
import hb.PreferencesLoaded
import viewmodel.AssistedViewModelFactory
import analytics.AnalyticsEvent2
import analytics.Ampli
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import featureflags.FeatureFlagClient
import careteam.CareTeamAvailabilityResult
import careteam.CareTeamPhoneNumberUseCase
import careteam.GetCareTeamUseCase
import careteam.fetch
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = RxSpendingViewmodel.Factory::class)
class RxSpendingViewmodel @AssistedInject constructor(
    @Assisted initialState: UiState,
    private val appLevelData: AppLevelData,
    private val spHelper: SPHelper,
    private val getCareTeamUseCase: GetCareTeamUseCase,
    private val getCareTeamPhoneNumberUseCase: CareTeamPhoneNumberUseCase,
    private val getCareTeamAvailabilityUseCase: CareTeamAvailabilityResult,
    private val ampli: Ampli,
    private val ffClient: FeatureFlagClient,
    private val fetchInsurancePlanUseCase: FetchInsurancePlanUseCase,
) : BaseViewModel<RxSpendingViewmodel.UiState, RxSpendingViewmodel.Action>(initialState) {

    /**
     * Kept apart from UiState and filled only by GetCareTeam; all fields start as null.
     */
    private val _careTeam = MutableStateFlow(CareTeam())
    val careTeam = _careTeam.asStateFlow()

    /**
     * CONFLATED keeps only the latest unsent event, so send never suspends, and receiveAsFlow
     * hands each event to a single collector.
     */
    private val _eventFlow = Channel<Event>(Channel.CONFLATED)
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * The fetch starts at construction, so the assisted initialState shows only until the result
     * arrives.
     */
    init {
        fetchSpendingData()
    }

    data class UiState(val state: Preferences = ClaimDetailsDefaults)

    sealed class Action {
        data class UpdateSelection(val index: Int) : Action()
        data object ClaimsActivityClick : Action()
        data object ContactUsClicked : Action()
        /**
         * Carries a Context because the availability lookup takes one.
         */
        data class GetCareTeam(val context: Context) : Action()
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<UiState, RxSpendingViewmodel> {
        override fun create(initialState: UiState): RxSpendingViewmodel
    }

    data class CareTeam(
        val careCoordinator: CareTeamParticipant? = null,
        val careTeamPhoneNumber: String? = null,
        val careTeamAvailability: String? = null,
    )

    /**
     * The when is exhaustive over the sealed Action, so a new action will not compile until it is
     * handled here.
     */
    override fun processImpl(action: Action) {
        when (action) {
            is Action.UpdateSelection -> {
                handleUpdateSelection(action)
            }

            is Action.GetCareTeam -> {
                handleGetCareTeam(action.context)
            }

            Action.ClaimsActivityClick -> handleClaimsActivityClicked()
            Action.ContactUsClicked -> handleContactUsClicked()
        }
    }

    /**
     * Any non-Success result becomes null and therefore EmptyState, and endInitialLoadTrace
     * follows setState. The method is public, and each call launches another independent fetch.
     */
    fun fetchSpendingData() = viewModelScope.launch {
        val result = fetchInsurancePlanUseCase()
        val spendingInfo = (result as? Success)?.data
        setState {
            copy(state = getViewStateFromUserSpendingAndCoverageInfo(spendingInfo))
        }
        endInitialLoadTrace()
    }

    /**
     * The checks run in order and the first match wins. No info gives EmptyState, the error flag
     * gives ErrorPreferences, SSO data gives a StopGap, and otherwise the plan list is built. A
     * null plan list also gives ErrorPreferences.
     */
    private fun getViewStateFromUserSpendingAndCoverageInfo(info: UserSpendingAndCoverageInfo?): Preferences {
        if (info == null) {
            return EmptyState
        }

        if (info.showErrorState) {
            return ErrorPreferences()
        }

        info.ssoData?.let {
            return PreferencesLoaded(UIData.StopGap(it))
        }

        // Tiered parsing is chosen only when additionalTiers is non-empty and the flag is on. If
        // it then returns null, there is no fallback to the untiered list, so the screen shows the
        // error state.
        val medicalInsuranceItems =
            if (!info.additionalTiers.isNullOrEmpty() && isTieredNetworkEnabled()) {
                parseTieredNetworks(info)
            } else {
                parseNoneTieredCoverageInfo(info)
            }
        return medicalInsuranceItems?.let { items ->
            val savingsAccounts = parseSaving(info)
            PreferencesLoaded(
                UIData.Spending(
                    planInfoList = items,
                    lastUpdatedAt = info.updatedAt,
                    deductibleInfo = info.spendingDetails?.individualDeductibleDescription,
                    outOfPocketInfo = info.spendingDetails?.individualOopmDescription,
                    rxDeductibleInfo = info.spendingDetails?.individualRxDeductibleDescription,
                    rxOutOfPocketInfo = info.spendingDetails?.individualRxOopmDescription,
                    outOfNetworkDisclaimer = info.outOfNetworkDisclaimer,
                    savingsAccounts = savingsAccounts,
                    enableClaimsActivity = info.enableClaimsActivity,
                    // Rx plan info is left out when the HSA account is the one shown
                    rxPlanInfo = if (savingsAccounts?.accountToShow != SavingsAccountType.HSA) info.rxPlanInfo else null
                )
            )
        } ?: ErrorPreferences()
    }

    /**
     * The flag is queried each time a state is built and is not stored here.
     */
    private fun isTieredNetworkEnabled() =
        ffClient.getBooleanFlag("tiered-networks-saving-and-coverage-details-android", false)

    /**
     * Needs both network plans and a non-null first extra tier. The first extra tier becomes tier
     * 1, the in-network plan tier 2, and the out-of-network plan comes last. Any later tiers are
     * ignored.
     */
    private fun parseTieredNetworks(info: UserSpendingAndCoverageInfo) =
        if (info.inNetworkPlanInfo != null && info.outNetworkPlanInfo != null && info.additionalTiers?.first() != null) {
            listOf(
                MedicalInsuranceItem(
                    PlanInfoNetworkStatus.TIER_1,
                    info.additionalTiers.first(),
                ),
                MedicalInsuranceItem(
                    PlanInfoNetworkStatus.TIER_2,
                    info.inNetworkPlanInfo,
                ),
                MedicalInsuranceItem(
                    PlanInfoNetworkStatus.OUT_OF_NETWORK,
                    info.outNetworkPlanInfo,
                )
            )
        } else {
            null
        }

    /**
     * Lists in-network then out-of-network, or returns null if either plan is missing.
     */
    private fun parseNoneTieredCoverageInfo(info: UserSpendingAndCoverageInfo) =
        if (info.inNetworkPlanInfo == null || info.outNetworkPlanInfo == null) {
            null
        } else {
            listOf(
                MedicalInsuranceItem(
                    PlanInfoNetworkStatus.IN_NETWORK,
                    info.inNetworkPlanInfo,
                ),
                MedicalInsuranceItem(
                    PlanInfoNetworkStatus.OUT_OF_NETWORK,
                    info.outNetworkPlanInfo,
                ),
            )
        }

    private fun parseSaving(info: UserSpendingAndCoverageInfo?): SavingsAccounts? {
        if (info == null) return null
        val spendingAndCoverageInfo = SpendingAndCoverageInfo.mapFromSpending(info)

        // HRA takes precedence over HSA only when hra is true and a savings balance exists. With
        // hra true but no balance, an HSA link or balance still picks HSA.
        val accountToShow = when {
            spendingAndCoverageInfo.hra == true && spendingAndCoverageInfo.savingsBalance != null -> {
                SavingsAccountType.HRA
            }

            spendingAndCoverageInfo.hsaLink != null || spendingAndCoverageInfo.hsaBalance != null -> {
                SavingsAccountType.HSA
            }

            else -> SavingsAccountType.NONE
        }

        // The FSA balance needs both its flag and an FSA link or balance.
        val shouldDisplayFSABalance =
            ffClient.getBooleanFlag(DISPLAY_FSA_BALANCE_FLAG, false) &&
                    (spendingAndCoverageInfo.fsaLink != null || spendingAndCoverageInfo.fsaBalance != null)

        // A case-insensitive match on the FSA description; a null description gives false.
        val shouldDisplayHSAInfo = spendingAndCoverageInfo.fsaDescription.equals(LIMITED_PURPOSE, true)
        return SavingsAccounts(
            spendingAndCoverageInfo,
            accountToShow,
            shouldDisplayFSABalance,
            shouldDisplayHSAInfo
        )
    }

    /**
     * Changes only the selected index; states without loaded spending data pass through unchanged.
     */
    private fun handleUpdateSelection(action: Action.UpdateSelection) {
        setState {
            copy(state = state.copySpending(action.index))
        }
    }

    internal sealed class UIData {
        /**
         * selected indexes planInfoList and starts at 0, the first plan.
         */
        internal data class Spending(
            val selected: Int = 0,
            val planInfoList: List<MedicalInsuranceItem> = emptyList(),
            val lastUpdatedAt: String = "",
            val deductibleInfo: String? = null,
            val outOfPocketInfo: String? = null,
            val rxDeductibleInfo: String? = null,
            val rxOutOfPocketInfo: String? = null,
            val outOfNetworkDisclaimer: OutOfNetworkDisclaimer? = null,
            val savingsAccounts: SavingsAccounts? = null,
            val enableClaimsActivity: Boolean = false,
            val rxPlanInfo: RxPlanInfo? = null,
        ) : UIData()

        data class StopGap(val ssoData: SsoData) : UIData()
    }

    /**
     * One-off navigation requests delivered through eventFlow.
     */
    sealed class Event {
        data class NavigateToVerification(val baseUrl: String) : Event()
        data object NavigateToClaims : Event()
    }

    /**
     * Analytics fire only when spending data is loaded. The network is tagged Out of Network for
     * that status and In Network for every other status, including both tiers. Navigation happens
     * in every state: verified accounts go to claims, and a missing profile counts as unverified,
     * which sends the selected URL to verification.
     */
    private fun handleClaimsActivityClicked() = viewModelScope.launch {
        val spendingUiData =
            (stateValue.state as? PreferencesLoaded<*>)?.data as? UIData.Spending
        if (spendingUiData != null) {
            val spendingInfo = spendingUiData.planInfoList[spendingUiData.selected]
            val networkStatus =
                if (spendingInfo.networkStatus == PlanInfoNetworkStatus.OUT_OF_NETWORK) {
                    "Out of Network"
                } else "In Network"
            ViewSpendingDetails(SOURCE, networkStatus).emitEvent()
        }
        val isAccountVerified = appLevelData.loggedInUser.getProfile()?.accountVerified == true
        if (isAccountVerified) {
            _eventFlow.send(Event.NavigateToClaims)
        } else {
            _eventFlow.send(Event.NavigateToVerification(spHelper.selectedGRUrl))
        }
    }

    /**
     * Only logs the click, with no state or event change.
     */
    private fun handleContactUsClicked() {
        val event = AnalyticsEvent2()
        event.eventType = "Click Contact Us"
        ampli.track(event)
    }

    /**
     * The three lookups run one after another in a single coroutine, and the state is updated once
     * at the end. The coordinator is the first participant with that role, or null when there is
     * none or no list.
     */
    private fun handleGetCareTeam(context: Context) {
        viewModelScope.launch {
            val careTeams = getCareTeamUseCase()
            val phoneNumber = getCareTeamPhoneNumberUseCase()
            val availabilityResult = getCareTeamAvailabilityUseCase.fetch(context)
            val careCoordinator = careTeams?.firstOrNull { it.role == ParticipantRole.CARE_COORDINATOR }

            _careTeam.update {
                it.copy(
                    careCoordinator = careCoordinator,
                    careTeamPhoneNumber = phoneNumber,
                    careTeamAvailability = availabilityResult.status
                )
            }

        }
    }

    fun isCareCoordinatorChatEnabled() = ffClient.getBooleanFlag("member-chat-android", false)

    companion object {
        private const val SOURCE = "Spending"
        const val DISPLAY_FSA_BALANCE_FLAG = "display-fsa-balance"
        private const val LIMITED_PURPOSE = "limited-purpose"
    }
}

/**
 * Each non-null argument replaces that field of the loaded Spending data, so null means keep and
 * no field can be cleared through this function. For example, copySpending(2) on Spending(selected
 * = 0) yields selected = 2 with everything else kept. Non-loaded states are returned as they are,
 * and loaded non-Spending data is rewrapped in a new PreferencesLoaded.
 */
private fun Preferences.copySpending(
    selected: Int? = null,
    planInfoList: List<MedicalInsuranceItem>? = null,
    lastUpdatedAt: String? = null,
    deductibleInfo: String? = null,
    outOfPocketInfo: String? = null,
    outOfNetworkDisclaimer: OutOfNetworkDisclaimer? = null
): Preferences {
    val loaded = this as? PreferencesLoaded<*> ?: return this
    val data = loaded.data
    val spending = (data as? RxSpendingViewmodel.UIData.Spending)?.let { current ->
        current.copy(
            selected = selected ?: current.selected,
            planInfoList = planInfoList ?: current.planInfoList,
            lastUpdatedAt = lastUpdatedAt ?: current.lastUpdatedAt,
            deductibleInfo = deductibleInfo ?: current.deductibleInfo,
            outOfPocketInfo = outOfPocketInfo ?: current.outOfPocketInfo,
            outOfNetworkDisclaimer = outOfNetworkDisclaimer ?: current.outOfNetworkDisclaimer
        )
    }
    return PreferencesLoaded(spending ?: data)
}
