/*
 * Outcome of a provider search posted to the results screen: success carries the result list,
 * failure carries none, and both say whether it was a refresh.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult as ProviderResult

sealed class FindCareResultsViewState {
    data class SearchSuccess(val results: List<ProviderResult>, val isRefresh: Boolean = false) : FindCareResultsViewState()

    data class SearchFailure(
        val isRefresh: Boolean = false
    ) : FindCareResultsViewState()
}
