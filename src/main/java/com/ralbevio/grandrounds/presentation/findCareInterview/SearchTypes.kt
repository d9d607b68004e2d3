package com.ralbevio.grandrounds.presentation.findCareInterview

import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput

/** The search's type as the results' surveys and events name it. */
fun mappedSearchType(input: ProviderSearchInput): String = when (input.searchType) {
    "provider_lookup" -> "Provider Lookup"
    "provider_name_search" -> "Provider Name Search"
    else -> "Provider Match"
}
