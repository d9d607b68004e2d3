/*
 * Represents every state of the cost estimate view as a closed set, so a `when` over it must
 * handle all of them: loading, in-network, out-of-network, mixed-network, or empty.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.grandrounds.data.model.PriceRangeCosts

sealed class CostEstimateViewState {
    data class EstimatedCostInNetwork(
        val provider: String,
        val service: String,
        val errorReason: String,
        val result: PriceRangeCosts,
    ) : CostEstimateViewState()

    data class EstimatedCostOutOfNetwork(
        val provider: String,
        val service: String,
        val errorReason: String,
        val result: PriceRangeCosts,
    ) : CostEstimateViewState()

    /**
     * Either network's price range may be null here, and the carrier and its URL are optional too.
     */
    data class EstimatedCostMixedNetwork(
        val provider: String,
        val service: String,
        val errorReason: String,
        val inNetwork: PriceRangeCosts?,
        val outOfNetwork: PriceRangeCosts?,
        val carrier: String?,
        val carrierUrl: String?,
    ) : CostEstimateViewState()

    /**
     * Carries no provider or service, only an error message plus optional carrier details.
     */
    data class EstimatedCostsEmpty(
        val carrier: String?,
        val errorMessage: String,
        val carrierUrl: String?,
    ) : CostEstimateViewState()

    data class EstimatedCostLoading(
        val provider: String,
        val service: String,
    ) : CostEstimateViewState()
}
