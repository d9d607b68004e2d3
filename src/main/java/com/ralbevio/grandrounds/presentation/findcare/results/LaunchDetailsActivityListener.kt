package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult as Provider

interface LaunchDetailsActivityListener {
    /**
     * When omitted, animate defaults to true.
     */
    fun launchDetailsActivity(provider: Provider, animate: Boolean = true)
}
