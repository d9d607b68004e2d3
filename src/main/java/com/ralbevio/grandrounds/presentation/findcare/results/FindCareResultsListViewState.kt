/*
 * Success holds adapter items, the search, tier flags and whether to show a view-more call to
 * action. Fail keeps only the tiered flag.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ResultsListAdapter
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearch

/**
 * States for rendering the find care results list.
 */
sealed class FindCareResultsListViewState {

    data class Success(
        val providers: List<ResultsListAdapter.Item>,
        val providerSearch: ProviderSearch?,
        val tiered: Boolean,
        val hasAnyTierOne: Boolean,
        val hasAnyTierTwo: Boolean,
        val isViewMoreCta: Boolean
    ) : FindCareResultsListViewState()

    data class Fail(val tiered: Boolean) : FindCareResultsListViewState()
}
