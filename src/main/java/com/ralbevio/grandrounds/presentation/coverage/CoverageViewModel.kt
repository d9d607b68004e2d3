/*
 * Builds the coverage screen state from the user's insurance plan data and exposes it as a
 * StateFlow. Construction starts one fetch in the view model scope, and the result is turned into
 * a ViewState. The result is Loading when no data came back, ErrorState when plan parts are
 * missing, and otherwise a pair of pager pages (in-network, then out-of-network). When the plan
 * has additional tiers and the tiered-networks flag is on, the first page uses the first tier's
 * numbers and merges in-network and tier services by code; otherwise each network's services are
 * grouped by coverage category alone.
 */
package com.ralbevio.grandrounds.presentation.coverage

import snowplow.SnowplowHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.solrador.android.patient.R
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.helpers.FindCareRecommendationHelper
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.insurance.domain.model.Service
import com.ralbevio.grandrounds.insurance.domain.model.UserSpendingAndCoverageInfo
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCase
import com.ralbevio.grandrounds.presentation.coverage.adapter.CoverageInfo
import com.ralbevio.grandrounds.presentation.coverage.adapter.CoveragePagerAdapterV2
import com.ralbevio.grandrounds.presentation.coverage.model.CoverageService
import featureflags.FeatureFlagClient
import featureflags.FeatureFlagClientImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
class CoverageViewModel @javax.inject.Inject constructor(
    private val appLevelData: AppLevelData,
    val snowplowHelper: SnowplowHelper,
    private val ffClient: FeatureFlagClient,
    private val fetchInsurancePlanUseCase: FetchInsurancePlanUseCase
) : DefaultGRViewModel(true) {

    /**
     * Starts as Loading, so the screen shows a loading state until the single fetch started from
     * init finishes.
     */
    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * The flag is read once, on first access, and the cached value is reused after that; it falls
     * back to false.
     */
    val isTieredNetworksEnabled: Boolean by lazy {
        ffClient.isEnabled("tiered-networks-saving-and-coverage-details-android", false)
    }

    init {
        fetchData()
    }

    /**
     * The coroutine is tied to viewModelScope, so the fetch is cancelled if the view model is
     * cleared before it finishes.
     */
    private fun fetchData() = viewModelScope.launch {
        // A failed fetch yields no info, which maps to the loading state
        val info = (fetchInsurancePlanUseCase() as? Success<*>)?.data as UserSpendingAndCoverageInfo?
        _viewState.value = when {
            // Because of short-circuiting, the flag is only read when the plan actually carries
            // additional tiers.
            info?.additionalTiers != null && isTieredNetworksEnabled -> {
                // The in-network services are passed as the first list and the first tier's
                // services as the second.
                getViewStateFromTieredSpendingAndCoverageInfo(info)
            }

            else -> {
                getViewStateFromUserSpendingAndCoverageInfo(info)
            }
        }
        // This is called only after the new state is assigned, so the initial-load trace covers
        // both the fetch and the mapping.
        endInitialLoadTrace()
    }

    /**
     * Uses only the first additional tier and ignores any later ones. The in-network,
     * out-of-network and first-tier data must all be present; if any is missing the result is
     * ErrorState. The first page's spending summary comes from the tier rather than from the
     * in-network plan. The out-of-network page also gets the tiered disclaimer string resource.
     */
    private fun getViewStateFromTieredSpendingAndCoverageInfo(info: UserSpendingAndCoverageInfo?): ViewState {
        if (info == null) return ViewState.Loading

        val additionalSpending = info.additionalTiers?.firstOrNull()
        return if (info.inNetworkPlanInfo != null && info.outNetworkPlanInfo != null && additionalSpending != null) {
            val coverageItems = listOf(
                CoveragePagerAdapterV2.CoverageItem.Coverage(
                    CoverageInfo.mapToCoverageInfoFrom(additionalSpending, info),
                    groupTieredServiceList(
                        info.inNetworkPlanInfo.serviceList,
                        additionalSpending.serviceList
                    ),
                    info.coverageCategoryList,
                    Utils.getHelpNumber(appLevelData),
                    FindCareRecommendationHelper.isFindCareEnabled(appLevelData, ffClient)
                ),
                CoveragePagerAdapterV2.CoverageItem.OutOfNetworkCoverage(
                    CoverageInfo.mapToCoverageInfoFrom(info.outNetworkPlanInfo, info),
                    groupNoneTieredServiceList(info.outNetworkPlanInfo.serviceList),
                    info.coverageCategoryList,
                    info.outOfNetworkDisclaimer,
                    R.string.disclaimer_description_tiered
                )
            )

            ViewState.CoverageInfo(info, coverageItems)
        } else {
            return ViewState.ErrorState
        }
    }

    /**
     * The result is ErrorState when either network's plan info is missing. Otherwise each page
     * shows its own network's spending and services.
     */
    private fun getViewStateFromUserSpendingAndCoverageInfo(info: UserSpendingAndCoverageInfo?): ViewState {
        if (info == null) return ViewState.Loading

        return if (info.inNetworkPlanInfo != null && info.outNetworkPlanInfo != null) {
            val coverageItems = listOf(
                CoveragePagerAdapterV2.CoverageItem.Coverage(
                    CoverageInfo.mapToCoverageInfoFrom(info.inNetworkPlanInfo, info),
                    groupNoneTieredServiceList(info.inNetworkPlanInfo.serviceList),
                    info.coverageCategoryList,
                    Utils.getHelpNumber(appLevelData),
                    FindCareRecommendationHelper.isFindCareEnabled(appLevelData, ffClient)
                ),
                CoveragePagerAdapterV2.CoverageItem.OutOfNetworkCoverage(
                    CoverageInfo.mapToCoverageInfoFrom(info.outNetworkPlanInfo, info),
                    groupNoneTieredServiceList(info.outNetworkPlanInfo.serviceList),
                    info.coverageCategoryList,
                    info.outOfNetworkDisclaimer
                )
            )

            ViewState.CoverageInfo(info, coverageItems)
        } else {
            ViewState.ErrorState
        }
    }

    /**
     * Services with no coverage category are dropped. Categories keep the order in which they
     * first appear. For example, services with categories [X, null, Y, X] give X to two entries
     * and Y to one.
     */
    private fun groupNoneTieredServiceList(
        serviceList: List<Service>
    ): Map<String, List<CoverageService>> {
        return serviceList
            .mapNotNull { service ->
                service.coverageCategory?.let { category ->
                    CoverageService.NoneTieredService(category, service)
                }
            }
            .groupBy { it.coverageCategory }
    }

    private fun groupTieredServiceList(
        serviceList: List<Service>,
        additionalTierServiceList: List<Service>,
    ): Map<String, List<CoverageService>> {
        // If two services share a code, the later one replaces the earlier one in the map.
        val services = serviceList.associateBy { it.code }
        val additionalTierServices = additionalTierServiceList.associateBy { it.code }

        // The union of codes lists in-network codes first, then codes found only in the tier.
        // Suppose in-network has A(X) and B(Y), and the tier has B and C(X). The result is X to
        // [A, C from the tier], and Y to [B paired with the tier's B].
        return services.keys.plus(additionalTierServices.keys)
            .map { key -> services[key] to additionalTierServices[key] }
            .mapNotNull { (service, additionalTierService) ->
                val coverageCategory = service?.coverageCategory
                    ?: additionalTierService?.coverageCategory
                // The category comes from the in-network service when it has one, and from the
                // tier service otherwise. A code with neither category is dropped.
                coverageCategory?.let {
                    when {
                        service != null && additionalTierService != null ->
                            CoverageService.TieredService(
                                coverageCategory,
                                service,
                                additionalTierService
                            )
                        service != null ->
                            CoverageService.TieredService(coverageCategory, service)
                        additionalTierService != null ->
                            CoverageService.TieredService(coverageCategory, additionalTierService)
                        else -> null
                    }
                }
            }
            .groupBy { it.coverageCategory }
    }

    fun <A, B : Any> transformWithDefault(
        source: LiveData<A>,
        defaultValue: B,
        mapper: (A) -> B
    ): LiveData<B> {
        val data = MediatorLiveData<B>()
        // postValue delivers on the main thread later. If the source emits before the default is
        // delivered, only the mapped value may be seen.
        data.postValue(defaultValue)
        data.addSource(source) { data.postValue(mapper(it)) }
        return data
    }

    /**
     * Loading covers both the initial state and a fetch that returned no data. ErrorState means
     * data arrived but lacked the required plan info.
     */
    sealed class ViewState {
        data class CoverageInfo(
            val userSpendingAndCoverageInfo: UserSpendingAndCoverageInfo,
            val spendingPages: List<CoveragePagerAdapterV2.CoverageItem>
        ) : ViewState()

        data object ErrorState : ViewState()

        data object Loading : ViewState()
    }
}
