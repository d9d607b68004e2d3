package com.ralbevio.grandrounds.presentation.findcare.results

import providers.Provider

interface LaunchDetailsActivityListener {
    /**
     * When omitted, animate defaults to true.
     */
    fun launchDetailsActivity(provider: Provider, animate: Boolean = true)
}
