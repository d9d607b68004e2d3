/*
 * Hosts the pharmacy search Compose screen and supplies its view model. The view model is created
 * lazily through the Hilt-generated base class, with a fixed starting state handed over in the
 * creation extras. onCreateView returns a Compose view that renders PharmacySearchPageScreen
 * against it.
 */
package com.ralbevio.feature.wizard.presentation.pharmacysearchpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import base.initialStateExtras
import pharmacysearch.PharmacySearchPageScreen
import pharmacysearch.PharmacySearchState
import composeview.ComposeViewFactory

/**
 * Displays the pharmacy search page.
 */
@AndroidEntryPoint(Fragment::class)
class PharmacySearchPageFragment : Hilt_PharmacySearchPageFragment() {

    private val viewModel: PharmacySearchPageViewModel by run {
        // These are starting values only. Init fills pageData, and Select and Search actions later
        // write the selected pharmacy and the query.
        val initialState = PharmacySearchState(null, null, null, null, null, "", false, false, false)
        viewModels<PharmacySearchPageViewModel>(
            // Hands the initial state to the view model through the creation extras.
            extrasProducer = { initialStateExtras(initialState) },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    /**
     * Later reads of viewModel reuse the instance kept in the fragment's view model store.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeViewFactory.create(this) {
        PharmacySearchPageScreen(viewModel)
    }
}
