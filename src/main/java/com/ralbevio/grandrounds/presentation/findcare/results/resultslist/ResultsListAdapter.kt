/*
 * Shows a mixed list of find-care search rows (best-match label, providers, ads, promotions, other
 * top doctors, feedback, view more and a not-found card) in a RecyclerView. Each Item carries its
 * row type. getItemViewType sends that type's enum ordinal, and onCreateViewHolder turns the
 * ordinal back into the enum. It then inflates or builds the view and passes it to
 * ResultsListViewHolderFactory, together with the adapter's current providerSearch, tiered flag,
 * badge list and flag client. Callers should go through updateItems, so those values are set
 * before submitList diffs the new list.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.helpers.FeedbackSurveyAnalyticsHelper
import com.ralbevio.grandrounds.presentation.feedback.SurveyParams
import com.ralbevio.grandrounds.views.FeedbackView
import badge.ProviderBadge
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderMatchAd
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearch
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult
import featureflags.FeatureFlagClient

/**
 * communityModalsToDisplay is handed to every view holder the adapter creates; holders created
 * earlier keep the list they were given.
 */
class ResultsListAdapter(
    private val ffClient: FeatureFlagClient,
    private val listener: ResultsListListener,
    private var communityModalsToDisplay: List<ProviderBadge> = listOf()
) : ListAdapter<ResultsListAdapter.Item, ResultsListAdapter.MultipleViewHolder>(DIFF_CALLBACK) {

    companion object {
        const val PAGE_SIZE = 10
    }

    /**
     * Null until the first updateItems call, so holders created before then receive a null search.
     */
    private var providerSearch: ProviderSearch? = null

    /**
     * Like providerSearch, this flag is only read when a holder is created, not when one is bound.
     */
    private var tiered: Boolean = false

    /**
     * The ordinal of each entry is the RecyclerView view type int, and onCreateViewHolder indexes
     * values() with it. The order of entries therefore decides the int each row type gets.
     */
    enum class ResultsListAdapterItemType(@LayoutRes val layoutRes: Int) {
        VIEW_TYPE_BEST_MATCHES_LABEL(com.ralbevio.grandrounds.R.layout.item_your_best_matches),
        VIEW_TYPE_PROVIDER(com.ralbevio.grandrounds.R.layout.item_provider),
        VIEW_TYPE_AD(com.ralbevio.grandrounds.R.layout.item_ad),
        VIEW_TYPE_OTHER_TOP_DOCTORS(com.ralbevio.grandrounds.R.layout.item_other_top_doctors),
        VIEW_TYPE_PROMOTION(com.ralbevio.grandrounds.R.layout.item_promotion),
        // Built in code, so there is no layout to inflate
        VIEW_TYPE_FEEDBACK(-1),
        VIEW_TYPE_VIEW_MORE(com.ralbevio.grandrounds.R.layout.view_more_item),
        VIEW_TYPE_PROVIDER_NAME_SEARCH_CARD(com.ralbevio.grandrounds.R.layout.item_provider_not_found)
    }

    /**
     * viewType is fixed by each subclass, so an item's row type cannot differ from its class.
     */
    sealed class Item(val viewType: ResultsListAdapterItemType) {
        /**
         * The two var flags are mutable state kept on the item and, as data-class properties, they
         * take part in equals. DIFF_CALLBACK compares only rank and provider id, so changing these
         * flags never causes a rebind.
         */
        data class Provider(
            val providerSearchResult: ProviderSearchResult,
            var wasCommunityEventEmitted: Boolean = false,
            var providerEventEmitted: Boolean = false,
        ) : Item(ResultsListAdapterItemType.VIEW_TYPE_PROVIDER)

        object Promotion : Item(ResultsListAdapterItemType.VIEW_TYPE_PROMOTION)

        class Ad(
            val ad: ProviderMatchAd,
            var viewEventEmitted: Boolean = false,
        ) : Item(ResultsListAdapterItemType.VIEW_TYPE_AD)

        class OtherTopDoctors(
            val shouldShowToolTip: Boolean,
            val tiered: Boolean,
            val copy: Int
        ) : Item(ResultsListAdapterItemType.VIEW_TYPE_OTHER_TOP_DOCTORS)

        object ViewMore : Item(ResultsListAdapterItemType.VIEW_TYPE_VIEW_MORE)

        class Feedback(
            val surveyParams: SurveyParams?,
            val helper: FeedbackSurveyAnalyticsHelper,
        ) : Item(ResultsListAdapterItemType.VIEW_TYPE_FEEDBACK)

        class BestMatchesLabel(
            val shouldShowToolTip: Boolean,
            val tiered: Boolean
        ) : Item(ResultsListAdapterItemType.VIEW_TYPE_BEST_MATCHES_LABEL)

        class ProviderNameSearchCard(val isChatEnabled: Boolean) :
            Item(ResultsListAdapterItemType.VIEW_TYPE_PROVIDER_NAME_SEARCH_CARD)
    }

    interface ResultsListListener :
        ProviderViewHolder.ProviderViewHolderListener,
        ViewMoreViewHolder.ViewMoreViewHolderListener,
        PromotionViewHolder.PromotionViewHolderListener,
        AdViewHolder.AdViewHolderListener,
        OtherTopDoctorsViewHolder.OtherTopDoctorsViewHolderListener,
        BestMatchesViewHolder.BestMatchesViewHolderListener,
        ProviderNotFoundViewHolder.ProviderNotFoundListener

    /**
     * A common base, so onBindViewHolder can call bind on any holder without knowing its concrete
     * class; the adapter position is passed along with the item.
     */
    abstract class MultipleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: Item, itemPosition: Int)
    }

    override fun onBindViewHolder(holder: MultipleViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleViewHolder {
        // This relies on getItemViewType returning an ordinal; for example, 5 maps back to
        // VIEW_TYPE_FEEDBACK.
        val type = ResultsListAdapterItemType.values()[viewType]
        // Feedback has a layoutRes of -1, which cannot be inflated, so its view is built here with
        // full width and wrap-content height.
        val view = if (type == ResultsListAdapterItemType.VIEW_TYPE_FEEDBACK) {
            FeedbackView(parent.context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                labelText = context.getString(R.string.feedback_view_text_results)
            }
        } else {
            // attachToRoot is false because RecyclerView attaches the view itself.
            LayoutInflater.from(parent.context).inflate(type.layoutRes, parent, false)
        }
        // A new factory is made for each created holder, and the holder receives the values held
        // at this moment. A later updateItems therefore does not reach holders that already exist.
        return ResultsListViewHolderFactory().getViewHolder(
            view,
            type,
            listener,
            providerSearch,
            communityModalsToDisplay,
            tiered,
            ffClient,
        )
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.ordinal
    }

    /**
     * The fields are assigned before submitList, so holders created for rows of the new list see
     * the new search and tiered values. ListAdapter then diffs the list with DIFF_CALLBACK.
     */
    fun updateItems(client: ProviderSearch?, list: List<Item>, tiered: Boolean) {
        this.providerSearch = client
        this.tiered = tiered

        submitList(list)
    }
}
