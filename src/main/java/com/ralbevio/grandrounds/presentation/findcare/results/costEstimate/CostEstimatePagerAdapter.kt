/*
 * Drives a swipeable set of cost-estimate pages for one provider and service by turning a
 * CostEstimateViewState into one or two Item pages and drawing each through a matching view
 * holder. setFromCostEstimateViewState builds the Item list and hands it to setItems, which
 * replaces the list and redraws. getItemViewType gives each Item's enum ordinal,
 * onCreateViewHolder turns that ordinal back into a layout and a holder, and onBindViewHolder
 * passes the Item's fields plus the current MRF flag to that holder. fireCostEstimateEvent reads
 * the same list to report analytics for whichever page is shown.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.costEstimate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.data.model.PriceRangeCosts
import com.ralbevio.grandrounds.data.model.getCostMaxTruncated
import com.ralbevio.grandrounds.data.model.getCostMinTruncated
import com.ralbevio.grandrounds.helpers.FeedbackSurveyAnalyticsHelper
import com.ralbevio.grandrounds.presentation.feedback.SurveyParams
import com.ralbevio.grandrounds.presentation.findcare.results.CostEstimateViewState
import featureflags.FeatureFlagClient
import featureflags.FeatureFlagClientImpl

/**
 * initState becomes the only page until new items are set, so the pager starts with one page
 * rather than none.
 */
class CostEstimatePagerAdapter(
    initState: CostEstimatePagerAdapter.Item,
    private val ffClient: FeatureFlagClient,
    private val listener: CostEstimateListener,
    private val feedbackSurveyAnalyticsHelper: FeedbackSurveyAnalyticsHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter itself calls only trackViewCostEstimateDetails; the listener is also handed to
     * the in-network, out-of-network and empty holders through the factory.
     */
    interface CostEstimateListener {
        fun navigateToCarrierUrl(carrierUrl: String)
        /**
         * networkTier receives "INN" or "OON" here, and the out-of-network bounds are 0 for
         * in-network pages.
         */
        fun trackViewCostEstimateDetails(
            costMin: Float,
            costMax: Float,
            yourCostMin: Float,
            yourCostMax: Float,
            mrfCost: Boolean,
            networkTier: String,
            oonCostMin: Float,
            oonCostMax: Float,
            negotiationArrangement: String?,
            errorReason: String
        )
        fun trackViewBaseballCardCliffNotes(
            costMin: Float,
            costMax: Float,
            yourCostMin: Float,
            yourCostMax: Float,
            errorReason: String,
            source: String
        )
        fun navigateToMessagesTab()
        fun getSurveyParams(priceRangeCosts: PriceRangeCosts, errorReason: String): SurveyParams?
        fun startCostFAQActivity(priceRangeCosts: PriceRangeCosts, errorReason: String)
        fun trackMessageCareTeam(
            costMin: Float,
            costMax: Float,
            yourCostMin: Float,
            yourCostMax: Float,
            errorReason: String
        )
        fun startCoverageActivity()
    }

    /**
     * The view-type int is this enum's ordinal, and onCreateViewHolder indexes values() with it,
     * so each entry's layout is exactly what gets inflated for its Item.
     */
    enum class CostEstimatePagerItemType(@LayoutRes val layoutRes: Int) {
        IN_NETWORK(R.layout.estimate_cost_in_network_layout),
        OUT_OF_NETWORK(R.layout.estimate_cost_out_of_network_layout),
        LOADING(R.layout.estimate_cost_loading),
        EMPTY(R.layout.estimate_cost_empty)
    }


    private var itemList = listOf(initState)
    val items: List<Item>
        get() = itemList

    override fun getItemCount() = itemList.size

    /**
     * For example, an Empty item yields ordinal 3, which onCreateViewHolder maps back to EMPTY.
     */
    override fun getItemViewType(position: Int) = itemList[position].viewType.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch safe-casts the item to the type its holder expects; if they disagree, bind
        // is skipped and the holder keeps whatever it showed before.
        when (holder) {
            is CostEstimateInNetworkViewHolder -> {
                (itemList[position] as? Item.InNetwork)?.let { item ->
                    (holder).bind(
                        item.provider,
                        item.service,
                        item.errorReason,
                        item.result,
                        feedbackSurveyAnalyticsHelper,
                        item.fireEventOnLoadingScreen,
                        mrfBoolean,
                    )
                }
            }
            is CostEstimateOutOfNetworkViewHolder -> {
                (itemList[position] as? Item.OutOfNetwork)?.let { item ->
                    holder.bind(
                        item.provider,
                        item.service,
                        item.errorReason,
                        item.result,
                        feedbackSurveyAnalyticsHelper,
                        item.fireEventOnLoadingScreen,
                        mrfBoolean
                    )
                }
            }
            is CostEstimateLoaderViewHolder -> {
                (itemList[position] as? Item.Loading)?.let { item ->
                    holder.bind(
                        item.provider,
                        item.service
                    )
                }
            }
            is CostEstimateEmptyViewHolder -> {
                (itemList[position] as? Item.Empty)?.let { item ->
                    holder.bind(
                        item.carrier,
                        item.errorReason,
                        item.carrierUrl,
                        mrfBoolean
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so 2 resolves to LOADING and the
        // estimate_cost_loading layout.
        val type = CostEstimatePagerItemType.values()[viewType]
        val viewHolderView =
            LayoutInflater.from(parent.context).inflate(type.layoutRes, parent, false)
        // A new factory is made per call; it keeps no state, so this costs only the allocation.
        return CostEstimateViewHolderFactory().getViewHolder(viewHolderView, type, listener, ffClient)
    }

    fun setFromCostEstimateViewState(viewState: CostEstimateViewState) {
        val items = when (viewState) {
            is CostEstimateViewState.EstimatedCostInNetwork -> {
                // In-network shows only when both yourCost bounds are present. One null bound is
                // enough to show Empty, with no carrier: this state carries none.
                if (viewState.result.yourCostMax != null && viewState.result.yourCostMin != null) {
                    // fireEventOnLoadingScreen is true for the single-page states and false for
                    // both pages of the mixed state.
                    listOf(
                        Item.InNetwork(
                            viewState.provider,
                            viewState.service,
                            viewState.errorReason,
                            viewState.result,
                            true
                        )
                    )
                } else {
                    listOf(Item.Empty(null, viewState.errorReason, null))
                }
            }
            is CostEstimateViewState.EstimatedCostMixedNetwork -> {
                // The mixed state always yields exactly two pages, in-network first and
                // out-of-network second, each falling back to Empty with the carrier and carrier
                // URL.
                listOf(
                    if (viewState.inNetwork?.yourCostMax != null && viewState.inNetwork.yourCostMin != null) {
                        Item.InNetwork(
                            viewState.provider,
                            viewState.service,
                            viewState.errorReason,
                            viewState.inNetwork,
                            false
                        )
                    } else {
                        Item.Empty(viewState.carrier,viewState.errorReason, viewState.carrierUrl)
                    },
                    if (viewState.outOfNetwork?.yourCostMax != null
                        && getCostMinTruncated(viewState.outOfNetwork) != 0
                        && getCostMaxTruncated(viewState.outOfNetwork) != 0
                    ) {
                        Item.OutOfNetwork(
                            viewState.provider,
                            viewState.service,
                            viewState.errorReason,
                            viewState.outOfNetwork,
                            false
                        )
                    } else {
                        Item.Empty(viewState.carrier, viewState.errorReason, viewState.carrierUrl)
                    }
                )
            }
            is CostEstimateViewState.EstimatedCostOutOfNetwork -> {
                // Unlike the in-network state, this single out-of-network page is built with no
                // check on its cost bounds.
                listOf(
                    Item.OutOfNetwork(
                        viewState.provider,
                        viewState.service,
                        viewState.errorReason,
                        viewState.result,
                        true
                    )
                )
            }
            is CostEstimateViewState.EstimatedCostsEmpty -> {
                // The state's errorMessage fills the Item's errorReason field.
                listOf(Item.Empty(viewState.carrier, viewState.errorMessage, viewState.carrierUrl))
            }
            is CostEstimateViewState.EstimatedCostLoading -> {
                listOf(Item.Loading(viewState.provider, viewState.service))
            }
        }
        setItems(items)
    }

    // Whether MRF price-range cost transparency is enabled
    private val mrfBoolean: Boolean
        get() = (ffClient as FeatureFlagClientImpl).getBoolean("mrf-cost-transparency-price-ranges", false)

    /**
     * Each subclass fixes its own view type, so the Item kind alone decides which layout and
     * holder draw it.
     */
    sealed class Item(val viewType: CostEstimatePagerItemType) {
        class InNetwork(val provider: String, val service: String, val errorReason: String, val result: PriceRangeCosts, val fireEventOnLoadingScreen: Boolean): Item(CostEstimatePagerItemType.IN_NETWORK)
        class OutOfNetwork(val provider: String, val service: String, val errorReason: String, val result: PriceRangeCosts, val fireEventOnLoadingScreen: Boolean): Item(CostEstimatePagerItemType.OUT_OF_NETWORK)
        class Loading(val provider: String, val service: String): Item(CostEstimatePagerItemType.LOADING)
        // carrier and carrierUrl are null when Empty replaces a lone in-network estimate.
        class Empty(val carrier: String?, val errorReason: String, val carrierUrl: String?): Item(CostEstimatePagerItemType.EMPTY)
    }

    fun setItems(value: List<Item>) {
        // The page count can change (one page or two), so the whole list is redrawn.
        itemList = value
        notifyDataSetChanged()
    }

    /**
     * position must index the current items; Loading and Empty pages send no event.
     */
    fun fireCostEstimateEvent(position: Int) {
        val item = items[position]
        if (item is Item.InNetwork) {
            // Null yourCost bounds are sent as 0f, the out-of-network bounds as 0f, and
            // negotiationArrangement "bundled" becomes "bundle" while any other value, null
            // included, becomes "ffs".
            listener.trackViewCostEstimateDetails(
                item.result.costMin.toFloat(),
                item.result.costMax.toFloat(),
                item.result.yourCostMin?.toFloat() ?: 0.0f,
                item.result.yourCostMax?.toFloat() ?: 0.0f,
                mrfBoolean,
                "INN",
                0f,
                0f,
                if (item.result.negotiationArrangement == "bundled") "bundle" else "ffs",
                item.errorReason


            )
        } else if (item is Item.OutOfNetwork) {
            // Out-of-network sends the truncated costs as its own bounds and a null arrangement.
            listener.trackViewCostEstimateDetails(
                item.result.costMin.toFloat(),
                item.result.costMax.toFloat(),
                item.result.yourCostMin?.toFloat() ?: 0.0f,
                item.result.yourCostMax?.toFloat() ?: 0.0f,
                mrfBoolean,
                "OON",
                getCostMinTruncated(item.result).toFloat(),
                getCostMaxTruncated(item.result).toFloat(),
                null,
                item.errorReason

            )
        }
    }
}
