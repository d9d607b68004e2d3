/*
 * Hosts the allergy search screen as a Compose view driven by an AllergySearchPageViewModel. The
 * view model is built through its Hilt assisted factory from a fixed starting state, and
 * onCreateView passes it to AllergySearchPageContent.
 */
package com.ralbevio.feature.wizard.presentation.allergysearchpage

import allergysearch.AllergySearchPageState
import allergysearch.SearchInput
import allergysearch.Selection
import allergysearch.Status
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint(Fragment::class)
class AllergySearchPageFragment : Hilt_AllergySearchPageFragment() {
    /**
     * The starting state is built once, when the delegate is created. factory.create runs only
     * when the ViewModel store has no instance yet, so a retained view model keeps its own state
     * and this one is ignored.
     */
    private val viewModel: AllergySearchPageViewModel by run {
        val initialState = AllergySearchPageState(
            showHeader = true,
            title = "",
            search = SearchInput("", "", ""),
            selection = Selection("", false),
            status = Status.Idle,
        )
        viewModels(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<AllergySearchPageFactory> { factory ->
                    factory.create(initialState)
                }
            },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeViewFactory.create(this) {
            AllergySearchPageContent(viewModel = viewModel)
        }
    }
}
