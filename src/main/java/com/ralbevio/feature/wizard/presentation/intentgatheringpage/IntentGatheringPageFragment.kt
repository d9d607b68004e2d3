/*
 * Hosts the intent-gathering wizard page. The view model is created through Hilt's assisted
 * factory with a blank starting state, which its own init then fills from saved page data. The
 * fragment returns a Compose-backed view that renders IntentGatheringPage against that view model,
 * so all page state and actions flow through it.
 */
package com.ralbevio.feature.wizard.presentation.intentgatheringpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import intentgathering.IntentGatheringPageState

@AndroidEntryPoint(Fragment::class)
class IntentGatheringPageFragment : Hilt_IntentGatheringPageFragment() {

    // The initial state is handed to the view model through its assisted factory.
    private val viewModel: IntentGatheringPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<IntentGatheringPageViewModel.Factory> { factory ->
                factory.create(IntentGatheringPageState(null, "", emptySet(), "", false))
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new Compose host view is built on each onCreateView, while the view model outlives it
        // across view recreation.
        return composeView {
            IntentGatheringPage(viewModel)
        }
    }
}
