/*
 * Builds the view holder for one cost-estimate page from an inflated view and its
 * CostEstimatePagerItemType. The adapter calls it from onCreateViewHolder, passing the listener
 * and feature-flag client that only some holders need.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.costEstimate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.databinding.EstimateCostEmptyBinding
import com.ralbevio.grandrounds.databinding.EstimateCostInNetworkLayoutBinding
import com.ralbevio.grandrounds.databinding.EstimateCostOutOfNetworkLayoutBinding
import com.ralbevio.grandrounds.presentation.findcare.results.costEstimate.CostEstimatePagerAdapter.CostEstimateListener
import com.ralbevio.grandrounds.presentation.findcare.results.costEstimate.CostEstimatePagerAdapter.CostEstimatePagerItemType
import featureflags.FeatureFlagClient

class CostEstimateViewHolderFactory {

    /**
     * The when covers all four enum entries, so each type maps to one holder; the view must be
     * inflated from that type's layout for the binding's bind call to match it.
     */
    fun getViewHolder(view: View, viewType: CostEstimatePagerItemType, listener: CostEstimateListener, ffClient: FeatureFlagClient): RecyclerView.ViewHolder {
        return when (viewType) {
            CostEstimatePagerItemType.IN_NETWORK ->
                CostEstimateInNetworkViewHolder(EstimateCostInNetworkLayoutBinding.bind(view), listener, ffClient)
            CostEstimatePagerItemType.OUT_OF_NETWORK ->
                CostEstimateOutOfNetworkViewHolder(EstimateCostOutOfNetworkLayoutBinding.bind(view), listener, ffClient)
            // The loading holder takes the plain view, with no binding, listener or flag client.
            CostEstimatePagerItemType.LOADING ->
                CostEstimateLoaderViewHolder(view)
            CostEstimatePagerItemType.EMPTY ->
                CostEstimateEmptyViewHolder(EstimateCostEmptyBinding.bind(view), listener)
        }
    }
}
