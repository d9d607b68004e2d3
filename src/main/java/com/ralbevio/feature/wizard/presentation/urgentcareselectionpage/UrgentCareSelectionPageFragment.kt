/*
 * Hosts the urgent-care selection wizard step as a Compose screen. The view model is built through
 * its Hilt assisted factory with no page and an empty list. The view model reads the page from its
 * SavedStateHandle, which Hilt seeds from this fragment's arguments, so this fragment passes no
 * page data itself.
 */
package com.ralbevio.feature.wizard.presentation.urgentcareselectionpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import composeview.createComposeView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import urgentcareselectionpage.UrgentCareSelectionPageState

@AndroidEntryPoint(Fragment::class)
class UrgentCareSelectionPageFragment : Hilt_UrgentCareSelectionPageFragment() {
    /**
     * This starting state is used only the first time the view model is created for this fragment.
     * A view model kept after rotation keeps its own state.
     */
    private val viewModel: UrgentCareSelectionPageViewModel by viewModels(
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<UrgentCareSelectionPageViewModel.Factory> { factory ->
                factory.create(
                    initialState = UrgentCareSelectionPageState(null, emptyList())
                )
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen gets the view model itself, so it can both collect uiState and send actions.
        return createComposeView {
            UrgentCareSelectionPageScreen(viewModel = viewModel)
        }
    }
}
