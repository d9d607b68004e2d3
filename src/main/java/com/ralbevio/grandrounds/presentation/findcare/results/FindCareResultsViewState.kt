package com.ralbevio.grandrounds.presentation.findcare.results

import providers.ProviderResult

/**
 * Both outcomes carry isRefresh, which is false when not given.
 */
internal sealed class FindCareResultsViewState {
    data class SearchSuccess(val results: List<ProviderResult>, val isRefresh: Boolean = false) : FindCareResultsViewState()

    data class SearchFailure(
        val isRefresh: Boolean = false
    ) : FindCareResultsViewState()
}
