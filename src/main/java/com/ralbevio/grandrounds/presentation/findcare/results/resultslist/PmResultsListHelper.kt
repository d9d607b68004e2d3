/*
 * Builds the item list for a paged provider search results screen, ten providers per page.
 * applyFilters picks the source (all results or a filtered copy) and rebuilds through
 * getInitialState, which lays out optional top cards, section headers, providers, one ad,
 * promotion, feedback and a view-more footer. getNextPage then splices the next ten providers in
 * above that footer, relying on displayedList and currentPage left by the last build. A tier-two
 * header is placed once per rebuild.
 */
package com.ralbevio.grandrounds.presentation.findcare.results.resultslist

import com.solrador.android.patient.R
import com.ralbevio.grandrounds.helpers.FeedbackSurveyAnalyticsHelper
import com.ralbevio.grandrounds.presentation.feedback.SurveyParams
import com.ralbevio.grandrounds.presentation.findCareInterview.PromotionWebViewData
import com.ralbevio.grandrounds.presentation.findcare.results.DistanceOption
import com.ralbevio.grandrounds.presentation.findcare.results.GenderOption
import com.ralbevio.grandrounds.presentation.findcare.results.Options
import com.ralbevio.grandrounds.presentation.findcare.results.applyFilterOptions
import com.ralbevio.grandrounds.presentation.findcare.results.getLanguagesForFilter
import com.ralbevio.grandrounds.data.model.providerSearch.TierLevel
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearch
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderWithTerm

class PmResultsListHelper(
    private var providerSearch: ProviderSearch? = null,
    private var hasVisitService: Boolean = false,
    private var promotionWebViewData: PromotionWebViewData? = null,
    private val surveyParams: SurveyParams?,
    private val helper: FeedbackSurveyAnalyticsHelper,
    private val providerSearchResults: List<ProviderSearchResult>,
    private val tiered: Boolean = false,
    private val searchType: String,
    private val isShowProviderNameSearchCardEnabled: Boolean = false,
    private val isChatEnabled: Boolean = false
) {

    /**
     * Lazy, so evaluated once on first use; it needs promotion data, a visit service and a search
     * marked ready to book.
     */
    private val shouldShowPromotion: Boolean by lazy {
        (promotionWebViewData != null) && hasVisitService && (providerSearch?.readyToBook == true)
    }
    private val shouldShowAd: Boolean by lazy { !providerSearch?.ad.isNullOrEmpty() }
    /**
     * Null means no filter is active and the full results are used.
     */
    private var filteredList: List<ProviderSearchResult>? = null
    /**
     * Last list handed out; getNextPage copies it and inserts into it, so its footer layout
     * matters.
     */
    private var displayedList: List<ResultsListAdapter.Item> = ArrayList()
    /**
     * Pages shown so far; it is never reset here, so a rebuild after paging still shows
     * currentPage * 10 providers.
     */
    private var currentPage = 1
    /**
     * Reset on each rebuild and kept across pages so only one tier-two header is inserted.
     */
    private var wasTieredTwoHeaderAdded = false

    fun applyFilters(options: Options): List<ResultsListAdapter.Item> {
        // All options at ANY with no languages counts as no filter and restores the full list.
        if (options.genderOption == GenderOption.ANY &&
            options.distanceOption == DistanceOption.ANY &&
            options.languageOption.isEmpty()
        ) {
            filteredList = null
            return getInitialState()
        }
        filteredList = providerSearchResults.applyFilterOptions(options)
        return getInitialState()
    }

    fun getInitialState(): MutableList<ResultsListAdapter.Item> {
        wasTieredTwoHeaderAdded = false
        val resultList = filteredList ?: providerSearchResults
        val list = mutableListOf<ResultsListAdapter.Item>()
        if (resultList.isEmpty()) return list
        val hasTerm = resultList.any { it.provider is ProviderWithTerm }
        val hasBestMatch = resultList.any { it.rank == 1 }
        val hasRank = resultList.any { it.rank != null }
        // Page size is ten: with 25 results on page 1, endIndex is 10 and a ViewMore footer is
        // added since 25 > 10.
        val endIndex = minOf(resultList.size, currentPage * 10)
        var otherDoctorTip = false
        var showAdd = false

        if (isShowProviderNameSearchCardEnabled && searchType == "provider_name_search") {
            list.add(ResultsListAdapter.Item.ProviderNameSearchCard(isChatEnabled))
        }
        // A name search puts the header at the top, and otherDoctorTip stops the loop from adding
        // another.
        if (searchType == "provider_name_search") {
            list.add(ResultsListAdapter.Item.OtherTopDoctors(false, false, R.string.other_top_doctors))
            otherDoctorTip = true
        }
        if (hasBestMatch) {
            list.add(ResultsListAdapter.Item.BestMatchesLabel(hasTerm, tiered))
        }
        for (i in 0 until endIndex) {
            val result = resultList[i]
            // With a best match, the single ad goes before the first shown result whose rank isn't
            // 1; without one, before the fourth result (i == 3).
            if (hasBestMatch) {
                if (!showAdd && (result.rank != 1) && shouldShowAd) {
                    providerSearch?.ad?.firstOrNull()?.run {
                        list.add(ResultsListAdapter.Item.Ad(this))
                    }
                    showAdd = true
                }
            } else if (!showAdd && shouldShowAd && i > 2) {
                providerSearch?.ad?.firstOrNull()?.run {
                    list.add(ResultsListAdapter.Item.Ad(this))
                }
                showAdd = true
            }
            // One header only, above the first result not ranked 1 and only when some result has a
            // rank; when tiered, its text follows that result's tier.
            if (result.rank != 1 && !otherDoctorTip && hasRank) {
                val tier = result.provider.getTier()
                list.add(
                    ResultsListAdapter.Item.OtherTopDoctors(
                        hasTerm, tiered, when {
                            (tiered && (tier == TierLevel.TIER_ONE || tier == TierLevel.IN_TIER_ONE_NEARBY)) ->
                                R.string.recommended_tier_one_provider
                            (tiered && (tier == TierLevel.TIER_TWO || tier == TierLevel.IN_TIER_TWO_NEARBY)) -> {
                                // Recorded so addTier2HeaderIfNeeded won't add a second tier-two
                                // header.
                                wasTieredTwoHeaderAdded = true
                                R.string.recommended_tier_two_provider
                            }
                            else -> R.string.other_top_doctors
                        }
                    )
                )
                otherDoctorTip = true
            }
            list.add(ResultsListAdapter.Item.Provider(resultList[i]))
        }
        // When the loop placed no ad, for example with fewer than four results shown and no best
        // match, the ad goes after the providers.
        if (!showAdd && shouldShowAd) {
            providerSearch?.ad?.firstOrNull()?.run {
                list.add(ResultsListAdapter.Item.Ad(this))
            }
        }
        if (shouldShowPromotion) {
            list.add(ResultsListAdapter.Item.Promotion)
        }
        // Footer order is Promotion (optional), Feedback, ViewMore (optional); getNextPage relies
        // on this order.
        list.add(ResultsListAdapter.Item.Feedback(surveyParams, helper))
        if (resultList.size > currentPage * 10) {
            list.add(ResultsListAdapter.Item.ViewMore)
        }
        // Same list object, so the tier-two header added next is kept in displayedList.
        displayedList = list
        addTier2HeaderIfNeeded(list)
        return list
    }

    fun getLanguageFilters(): ArrayList<String> {
        return providerSearchResults.getLanguagesForFilter()
    }

    fun getNextPage(): List<ResultsListAdapter.Item> {
        val resultList = filteredList ?: providerSearchResults
        val displayList = ArrayList(displayedList) // copy of the displayed list
        val startIndex = currentPage * 10
        // Returns the unchanged copy when nothing remains past the shown pages, e.g. 20 results on
        // page 2 gives startIndex 20 > lastIndex 19.
        if (startIndex > resultList.lastIndex) {
            return displayList
        }
        var endIndex = startIndex + 10
        if (endIndex > resultList.size) {
            endIndex = resultList.size
        }
        // listOfProviders is the sub list we want to add at the end of the rv
        val listOfProviders = resultList.subList(startIndex, endIndex)
            .map { ResultsListAdapter.Item.Provider((it)) }
        // insert before the footer items (promotion, feedback, view more)
        var startPosition = displayList.lastIndex - 1
        // lastIndex - 1 is Feedback's slot because ViewMore is last whenever more results
        // remained, which the early return ensures; a promotion sits one slot further up.
        if (shouldShowPromotion) {
            startPosition -= 1
        }
        displayList.addAll(startPosition, listOfProviders)
        addTier2HeaderIfNeeded(displayList)

        // remove last item (view more) if there no more to show
        if (endIndex >= resultList.size) displayList.removeAt(displayList.lastIndex)
        // With 25 results, the first call adds 10–19 and keeps ViewMore; the next adds 20–24,
        // drops ViewMore and leaves currentPage at 3.
        currentPage++
        displayedList = displayList
        return displayList
    }

    fun hasAnyTierOne(): Boolean {
        return (filteredList ?: providerSearchResults).hasAnyTierOne()
    }

    fun hasAnyTierTwo(): Boolean {
        return (filteredList ?: providerSearchResults).hasAnyTierTwo()
    }

    /**
     * Places the header directly above the first tier-two provider, with the first ad above the
     * header when ads exist and the list shows no ad yet.
     */
    private fun addTier2HeaderIfNeeded(displayList: MutableList<ResultsListAdapter.Item>) {
        // Runs only for tiered lists and at most once per rebuild.
        if (tiered && !wasTieredTwoHeaderAdded) {
            val index = displayList.indexOfFirst {
                val tier = (it as? ResultsListAdapter.Item.Provider)?.providerSearchResult?.provider?.getTier()
                tier == TierLevel.TIER_TWO || tier == TierLevel.IN_TIER_TWO_NEARBY
            }
            if (index != -1) {
                // the header goes directly above the first tier two provider
                var headerIndex = index
                // An ad goes above the header only when the list holds none yet, so at most one ad
                // appears.
                if (shouldShowAd && displayList.none { it is ResultsListAdapter.Item.Ad }) {
                    providerSearch?.ad?.firstOrNull()?.run {
                        displayList.add(index, ResultsListAdapter.Item.Ad(this))
                        headerIndex++
                    }
                }
                displayList.add(
                    headerIndex,
                    ResultsListAdapter.Item.OtherTopDoctors(
                        false,
                        tiered,
                        R.string.recommended_tier_two_provider
                    )
                )
                wasTieredTwoHeaderAdded = true
            }
        }
    }
}

/**
 * Nearby tier-one providers count as tier one; an empty list gives false.
 */
fun List<ProviderSearchResult>.hasAnyTierOne(): Boolean {
    return any {
        val tier = it.provider.getTier()
        tier == TierLevel.TIER_ONE || tier == TierLevel.IN_TIER_ONE_NEARBY
    }
}

fun List<ProviderSearchResult>.hasAnyTierTwo(): Boolean {
    return any {
        val tier = it.provider.getTier()
        tier == TierLevel.TIER_TWO || tier == TierLevel.IN_TIER_TWO_NEARBY
    }
}
