package com.ralbevio.feature.wizard.presentation.emptypharmacyresultspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import emptypharmacyresults.EmptyPharmacyResultsState
import mvi.withInitialState
import composeview.composeView

/**
 * Hilt generates Hilt_EmptyPharmacyResultsPageFragment from this annotation.
 */
@AndroidEntryPoint
class EmptyPharmacyResultsPageFragment :
    Hilt_EmptyPharmacyResultsPageFragment() {

    // The initial state reaches the view model through its creation extras.
    private val viewModel by EmptyPharmacyResultsState(null, "").let { initialState ->
        viewModels<EmptyPharmacyResultsPageViewModel>(
            extrasProducer = { defaultViewModelCreationExtras.withInitialState(initialState) },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    /**
     * The view model outlives this view, so a recreated view keeps the loaded results.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return composeView {

            EmptyPharmacyResultsPage(
                state = collectState(viewModel.state),
                onAction = viewModel::process,
            )
        }
    }


}
