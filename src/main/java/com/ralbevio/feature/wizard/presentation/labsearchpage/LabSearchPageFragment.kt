/*
 * Hosts the lab search page as a Compose screen. The view model is built through its assisted
 * factory with an initial state that has nothing loaded, and onCreateView returns composed content
 * that passes that view model to LabSearchPageScreen.
 */
package com.ralbevio.feature.wizard.presentation.labsearchpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import composeview.content
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import labsearch.LabSearchPageState

@AndroidEntryPoint(Fragment::class)
class LabSearchPageFragment : Hilt_LabSearchPageFragment() {

    /**
     * withCreationCallback passes this starting state into the assisted factory. The view model
     * fills in page data from its SavedStateHandle, so this state carries no page data, no message
     * and a false validity flag.
     */
    private val viewModel: LabSearchPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<LabSearchPageViewModelFactory> { factory ->
                factory.create(state = LabSearchPageState(null, false, null, null, ""))
            }
        },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return content {
            LabSearchPageScreen(viewModel = viewModel)
        }
    }
}
