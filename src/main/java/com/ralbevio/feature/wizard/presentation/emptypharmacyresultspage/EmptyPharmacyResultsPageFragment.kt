/*
 * Hosts the empty-pharmacy-results wizard page. It creates the view model with an empty state,
 * renders the Compose page from the view model's state and forwards actions to it. Each selection
 * the view model passes on is sent to the wizard host as this page's answer, with the page type
 * taken from the page data.
 */
package com.ralbevio.feature.wizard.presentation.emptypharmacyresultspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import emptypharmacyresults.EmptyPharmacyResultsState
import androidx.compose.runtime.collectAsState
import base.initialStateExtras
import com.ralbevio.data.wizard.domain.model.emptypharmacyresultspage.EmptyPharmacyResultsPageForm
import flows.collectWithLifecycle
import wizardhost.wizardHost
import composeview.composeView

@AndroidEntryPoint(Fragment::class)
class EmptyPharmacyResultsPageFragment :
    Hilt_EmptyPharmacyResultsPageFragment() {

    // The initial state reaches the view model through its creation extras.
    private val viewModel by EmptyPharmacyResultsState(null, "").let { initialState ->
        viewModels<EmptyPharmacyResultsPageViewModel>(
            extrasProducer = { initialStateExtras(initialState) },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return composeView {

            EmptyPharmacyResultsPage(
                state = viewModel.stateFlow.collectAsState().value,
                onAction = viewModel::process,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection is started on the fragment, not on viewLifecycleOwner. A selection is dropped
        // while the page data or its supported page is null.
        super.onViewCreated(view, savedInstanceState)
        // The member's choice is the page's answer to the wizard
        collectWithLifecycle(viewModel.actionsFlow) { action ->
            val pageType = viewModel.stateValue.data?.supportedPage ?: return@collectWithLifecycle
            // If wizardHost() returns null, nothing is submitted.
            requireContext().wizardHost()?.submitPage(pageType, EmptyPharmacyResultsPageForm(action.selection.value).toJson())
        }
    }
}
