/*
 * Hosts the pharmacy results Compose screen in a fragment and supplies its view model. The view
 * model is created lazily through the Hilt-generated base class, with a fixed starting state
 * passed in the creation extras. onCreateView returns a Compose view that renders
 * PharmacyResultsPageScreen against that view model.
 */
package com.ralbevio.feature.wizard.presentation.pharmacyresultspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import base.initialStateExtras
import pharmacyresults.PharmacyResultsPageScreen
import pharmacyresults.PharmacyResultsState
import composeview.ComposeViewFactory

/**
 * Displays the pharmacy results page.
 */
@AndroidEntryPoint(Fragment::class)
class PharmacyResultsPageFragment : Hilt_PharmacyResultsPageFragment() {

    private val viewModel: PharmacyResultsPageViewModel by run {
        // These are starting values only. The view model's init replaces pageData with the saved
        // "page" entry.
        val initialState = PharmacyResultsState(null, "")
        viewModels<PharmacyResultsPageViewModel>(
            // Hands the initial state to the view model through the creation extras.
            extrasProducer = { initialStateExtras(initialState) },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    /**
     * The first read of viewModel creates it, so the extras are used only then.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeViewFactory.create(this) { PharmacyResultsPageScreen(viewModel) }
}
