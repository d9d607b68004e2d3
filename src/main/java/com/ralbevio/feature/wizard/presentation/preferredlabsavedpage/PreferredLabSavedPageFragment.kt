/*
 * Shows a Compose screen for one saved page item. The fragment gets its view model from a Hilt
 * assisted factory and passes it a blank SavedPageState. The view model then fills the state's
 * data from the "page" entry of its SavedStateHandle. The Compose content redraws from stateFlow.
 */
package com.ralbevio.feature.wizard.presentation.preferredlabsavedpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import composeview.composeView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import labsavedmodel.SavedPageState

@AndroidEntryPoint(Fragment::class)
class PreferredLabSavedPageFragment : Hilt_PreferredLabSavedPageFragment() {

    // The initial state is handed to the assisted factory when the view model is created.
    private val viewModel: PreferredLabSavedPageViewModel by SavedPageState(null, "").let { initialState ->
        viewModels<PreferredLabSavedPageViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<PreferredLabSavedPageViewModel.Factory> { factory ->
                    factory.create(initialState)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            // collectAsState subscribes for as long as this composition lives, so each new state
            // redraws the screen.
            val state = viewModel.stateFlow.collectAsState().value

            SavedItemScreen(
                data = state.data
            )
        }
    }

}
