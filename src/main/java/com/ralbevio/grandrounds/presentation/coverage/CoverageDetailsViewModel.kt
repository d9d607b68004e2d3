/*
 * Loads the user's insurance plan and turns the service matching a coverage code into one view
 * state for a coverage details screen, published through the viewState LiveData. fetchData runs in
 * viewModelScope and looks the code up in the in-network list, the out-of-network list and, when a
 * feature flag is on, the first additional tier. It then picks a preventive care, error or details
 * state. logAnalyticsEvent reports tab views to the analytics tracker and Snowplow at most once
 * per tab for each instance, tracked by two boolean fields.
 */
package com.ralbevio.grandrounds.presentation.coverage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.grandrounds.analytics.amplitude.coverage.ViewCoverageDetailsEvent
import com.ralbevio.grandrounds.analytics.snowplow.coverage.ViewCoverageDetailsSnowplowEvent
import com.ralbevio.grandrounds.analytics.snowplow.coverage.ViewPreventiveCareEvent
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.insurance.domain.model.NetworkPlanInfo
import com.ralbevio.grandrounds.insurance.domain.model.Service
import com.ralbevio.grandrounds.insurance.domain.model.UserSpendingAndCoverageInfo
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCase

import analytics.AnalyticsTracker
import snowplow.SnowplowHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import featureflags.FeatureFlagClient

@dagger.hilt.android.lifecycle.HiltViewModel
class CoverageDetailsViewModel @javax.inject.Inject constructor(
    private val appLevelData: AppLevelData,
    private val snowplowHelper: SnowplowHelper,
    private val ffClient: FeatureFlagClient,
    private val fetchInsurancePlanUseCase: FetchInsurancePlanUseCase
) : DefaultGRViewModel(true) {

    /**
     * Returns the first service whose code matches exactly, or null when none does.
     */
    private fun getServiceByCode(networkPlanInfo: NetworkPlanInfo, code: String): Service? {
        return networkPlanInfo.serviceList.find { it.code == code }
    }

    /**
     * Reads the flag with false as the fallback value, so tiers stay hidden unless the flag is
     * explicitly on.
     */
    private fun isTieredNetworkEnabled(): Boolean =
        ffClient.getBooleanFlag(
            key = "tiered-networks-saving-and-coverage-details-android",
            default = false
        )

    /**
     * Sends the same preventive care view to both analytics sinks; only the Snowplow event carries
     * the target id and session token.
     */
    private fun logPreventiveCareEvent(targetId: String) {
        AnalyticsTracker.trackEvent("View Preventive Care", null)
        snowplowHelper.track(
            event = ViewPreventiveCareEvent(targetId, appLevelData.sessionToken),
        )
    }

    /**
     * Returns the launched Job so callers can wait for or cancel the load; the state is set on
     * completion.
     */
    fun fetchData(code: String, targetId: String): Job {
        return viewModelScope.launch {
            val response = fetchInsurancePlanUseCase.invoke()
            // Any non-Success response yields null coverage info, which later leads to ErrorState.
            val coverageInfo = (response as? Success<*>)?.data as UserSpendingAndCoverageInfo?

            val inNetworkService =
                coverageInfo?.inNetworkPlanInfo?.let { getServiceByCode(it, code) }
            // The preventive care screen is used only when the in-network match has a patient
            // responsibility. Otherwise preventive care falls through to the normal details path,
            // for example when the out-of-network list is the only match.
            if (code == PREVENTIVE_CARE_CODE && inNetworkService?.patientResponsibility != null) {
                logPreventiveCareEvent(targetId)
                _viewState.value =
                    ViewState.PreventiveCare(service = inNetworkService)
                return@launch
            }

            val outOfNetworkService =
                coverageInfo?.outNetworkPlanInfo?.let { getServiceByCode(it, code) }
            // This also covers a failed fetch, because null coverage info leaves both lookups
            // null.
            if (inNetworkService == null && outOfNetworkService == null) {
                _viewState.value = ViewState.ErrorState
                return@launch
            }
            // Only the first additional tier is shown when tiered networks are enabled
            val firstTieredNetwork = if (isTieredNetworkEnabled()) {
                coverageInfo?.additionalTiers?.firstOrNull()?.let { getServiceByCode(it, code) }
            } else {
                null
            }

            // coverageInfo is non-null here, since a null value would have returned at the error
            // check above. The tier is null when the flag is off or no tier matches.
            _viewState.value = ViewState.CoverageDetailsInfo(
                inNetworkService,
                outOfNetworkService,
                firstTieredNetwork,
                coverageInfo!!
            )
        }
    }

    /**
     * These guards stay set for the life of the ViewModel, so revisiting a tab logs nothing new.
     */
    private var isViewInNetworkEventLogged = false
    private var isViewOutOfNetworkLogged = false
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = _viewState

    fun logAnalyticsEvent(tabIndex: Int, coverageCode: String, targetId: String) {
        // Tab indices other than 0 and 1 log nothing.
        if ((tabIndex == IN_NETWORK_INDEX) and !isViewInNetworkEventLogged) {
            isViewInNetworkEventLogged = true
            (ViewCoverageDetailsEvent(coverageCode, "In Network")).emitEvent()
            snowplowHelper.track(
                event = ViewCoverageDetailsSnowplowEvent(targetId, appLevelData.sessionToken),
            )
        } else if (tabIndex == OUT_OF_NETWORK_INDEX && !isViewOutOfNetworkLogged) {
            isViewOutOfNetworkLogged = true
            (ViewCoverageDetailsEvent(coverageCode, "Out of Network")).emitEvent()
            snowplowHelper.track(
                event = ViewCoverageDetailsSnowplowEvent(targetId, appLevelData.sessionToken),
            )
        }
    }

    /**
     * States the screen renders; exactly one is emitted per completed fetchData call.
     */
    sealed class ViewState {
        data class CoverageDetailsInfo(
            val detailDataInNetwork: Service?,
            val detailDataOutOfNetwork: Service?,
            val tierOne: Service? = null,
            val userSpendingInfo: UserSpendingAndCoverageInfo
        ) : ViewState()

        object ErrorState : ViewState()

        class PreventiveCare(val service: Service) : ViewState()
    }

    companion object {
        /**
         * Tab positions as passed to logAnalyticsEvent.
         */
        private const val IN_NETWORK_INDEX = 0
        private const val OUT_OF_NETWORK_INDEX = 1
        private const val PREVENTIVE_CARE_CODE = "preventive_care"
    }
}
