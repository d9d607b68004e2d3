/*
 * Loads a cost estimate for one provider and service from the remote repository on an IO
 * coroutine, turns the result into a single CostEstimateViewState and posts it to viewState.
 * getEstimatedCosts calls the repository, passes success data to handleEstimatedCostResult, posts
 * a failure directly as an empty state, and then ends the initial load trace. Inside
 * handleEstimatedCostResult, a feature flag decides whether the mixed-network, out-of-network and
 * general price range states can appear at all. getSurveyParams is separate from loading: it
 * builds feedback survey parameters from a cost range and returns null when base params or an npi
 * is missing.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import androidx.lifecycle.viewModelScope
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.PriceRangeCosts
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.helpers.FeedbackSurveyParamsHelper
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import com.ralbevio.grandrounds.presentation.feedback.BaseSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.CostEstimateAdditionalSurveyParams
import com.ralbevio.grandrounds.presentation.feedback.CostEstimateDetailsSurveyParams
import com.ralbevio.grandrounds.providermatch.domain.model.NetworkStatus
import com.ralbevio.grandrounds.providermatch.domain.model.PriceRangeDomainModel
import featureflags.FeatureFlagClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CostEstimateViewModel @Inject constructor(
    private val repo: RemoteRepo,
    private val feedbackSurveyParamsHelper: FeedbackSurveyParamsHelper,
    private val ffClient : FeatureFlagClient,
) : DefaultGRViewModel(true) {
    /**
     * Written only through postValue, because every write happens inside the coroutine running on
     * Dispatchers.IO rather than on the main thread.
     */
    val viewState = SingleLiveEvent<CostEstimateViewState>()

    private fun generateAdditionalSurveyParams(
        serviceId: Int,
        npi: String,
        providerUid: String,
        percentRank: Float,
        rank: Int,
        dataSource: String,
        errorReason: String,
        costs: PriceRangeCosts
    ): CostEstimateAdditionalSurveyParams {
        // The plan-specific costs are nullable and become 0.0 when absent. The overall costMin and
        // costMax are passed through unchanged.
        return CostEstimateAdditionalSurveyParams(
            npi = npi,
            procedureId = serviceId,
            minCost = costs.costMin,
            maxCost = costs.costMax,
            yourLowCost = costs.yourCostMin ?: 0.0,
            yourHighCost = costs.yourCostMax ?: 0.0,
            providerUid = providerUid,
            overallScore = percentRank,
            overallScoreRank = rank,
            dataSource = dataSource,
            errorType = errorReason
        )
    }

    private fun handleEstimatedCostResult(
        ffClient: FeatureFlagClient,
        provider: String,
        carrierName: String?,
        service: String,
        priceRange: PriceRangeDomainModel,
        carrierUrl: String?
    ) {
        // Read once for each result, with false given as the default value. Every branch below
        // that needs the flag uses this same value.
        val mixedNetworkFFState = ffClient.getBooleanFlag("mrf-cost-transparency-price-ranges", false)
        // The branches are tried in order and the first match wins. For example, with the status
        // in network at some locations, inNetwork costs present and the flag off, the result is
        // EstimatedCostInNetwork showing only the in-network costs.
        val finalState: CostEstimateViewState = if (priceRange.costEstimates == null) {
            CostEstimateViewState.EstimatedCostsEmpty(
                carrierName,
                priceRange.errorMessage ?: "",
                carrierUrl,
            )
        } else if (priceRange.networkStatus?.isInNetwork() == true && priceRange.costEstimates?.inNetwork != null) {
            // Chosen only when the status is fully in network and inNetwork costs exist. The flag
            // is not consulted here.
            CostEstimateViewState.EstimatedCostInNetwork(
                provider = provider,
                service = service,
                errorReason = priceRange.errorMessage ?: "",
                result = priceRange.costEstimates?.inNetwork!!
            )
        } else if (priceRange.networkStatus?.isInNetworkSomeLocations() == true && priceRange.costEstimates?.inNetwork != null) {
            if (mixedNetworkFFState) {
                // Needs inNetwork costs, which the enclosing condition has already checked, while
                // outOfNetwork may still be null.
                CostEstimateViewState.EstimatedCostMixedNetwork(
                    provider = provider,
                    service = service,
                    errorReason = priceRange.errorMessage ?: "",
                    inNetwork = priceRange.costEstimates!!.inNetwork!!,
                    outOfNetwork = priceRange.costEstimates!!.outOfNetwork,
                    carrier = carrierName,
                    carrierUrl = carrierUrl
                )
            } else {
                CostEstimateViewState.EstimatedCostInNetwork(
                    provider = provider,
                    service = service,
                    errorReason = priceRange.errorMessage ?: "",
                    result = priceRange.costEstimates?.inNetwork!!
                )
            }
        } else if (mixedNetworkFFState && priceRange.networkStatus?.isOutOfNetwork() == true && priceRange.costEstimates?.outOfNetwork != null) {
            // Reachable only with the flag on. With the flag off, an out-of-network provider falls
            // through to the else branch and ends up in the empty state.
            CostEstimateViewState.EstimatedCostOutOfNetwork(
                provider = provider,
                service = service,
                errorReason = priceRange.errorMessage ?: "",
                result = priceRange.costEstimates?.outOfNetwork!!
            )
        } else {
            // Fall back to the general price range costs, or to no cost
            if (mixedNetworkFFState && priceRange.priceRangeCosts != null) {
                // The general priceRangeCosts are shown in the in-network state only when the flag
                // is on. If the flag is off or those costs are null, the empty state is used.
                CostEstimateViewState.EstimatedCostInNetwork(
                    provider = provider,
                    service = service,
                    errorReason = priceRange.errorMessage ?: "",
                    result = priceRange.priceRangeCosts!!
                )
            } else {
                CostEstimateViewState.EstimatedCostsEmpty(
                    carrierName,
                    priceRange.errorMessage ?: "",
                    carrierUrl,
                )
            }
        }
        // Exactly one state is posted for each successful result.
        viewState.postValue(finalState)
    }

    /**
     * Returns the launched Job. The trace is ended after both the Success and the Failure branch.
     */
    fun getEstimatedCosts(
        npi: List<String>,
        serviceId: Int,
        userId: String?,
        insurancePlanId: Int?,
        currentYearPlan: Boolean,
        provider: String,
        carrierName: String?,
        service: String,
    ) = viewModelScope.launch(Dispatchers.IO) {
        when (val result = repo.getEstimatedCosts(npi, serviceId, userId, insurancePlanId, currentYearPlan)) {
            is Success -> {
                val priceRange = result.data
                // The carrier URL comes from the result data. The Failure branch has no URL and
                // passes null instead.
                handleEstimatedCostResult(ffClient, provider, carrierName, service, priceRange, priceRange.carrierNameUrl)
            }
            is Failure -> {
                val payerDetails = result.error
                // Unlike the success path, the error message here is taken directly from the
                // error, with no fallback to an empty string.
                viewState.postValue(
                    CostEstimateViewState.EstimatedCostsEmpty(carrierName, payerDetails.errorMessage, null)
                )
            }
        }
        // End of initial load trace
        endInitialLoadTrace()
    }

    fun getSurveyParams(
        serviceId: Int,
        npis: List<String>,
        providerUid: String,
        percentRank: Float,
        rank: Int,
        dataSource: String,
        errorReason: String,
        baseSurveyParams: BaseSurveyParams?,
        costs: PriceRangeCosts
    ): CostEstimateDetailsSurveyParams? {
        // Without base params no survey can be built, so the caller receives null.
        baseSurveyParams ?: return null
        // Only the first NPI of the list is used
        val npi = npis.firstOrNull() ?: return null
        val additionalSurveyParams = generateAdditionalSurveyParams(
            serviceId = serviceId,
            npi = npi,
            providerUid= providerUid,
            percentRank = percentRank,
            rank = rank,
            dataSource = dataSource,
            errorReason = errorReason,
            costs = costs
        )
        // Merging the base and cost-specific parameters into the final result is left to the
        // helper.
        return feedbackSurveyParamsHelper.getSurveyParams(baseSurveyParams, additionalSurveyParams)
    }
}
