package com.ralbevio.grandrounds.presentation.findcare

import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItem

/** What the find-care search list shows next. */
sealed class FindCareViewState {
    /** The default list (common searches) after the term was cleared. */
    data class ResetSearch(val items: List<SearchItem>, val omniboxSuggestionEventId: String) : FindCareViewState()

    /** The suggestions for a term, filtered by the selected filters. */
    data class SearchSuccess(val items: List<SearchItem>, val omniboxSuggestionEventId: String) : FindCareViewState()

    /** The suggestions for [searchTerm] could not be loaded. */
    data class SearchFail(val searchTerm: String) : FindCareViewState()
}
