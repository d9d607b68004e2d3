/*
 * A contract for opening a provider's details from a search result, with animation unless the
 * caller says otherwise.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult

interface LaunchDetailsActivityListener {
    fun launchDetailsActivity(provider: ProviderSearchResult, animate: Boolean = true)
}
