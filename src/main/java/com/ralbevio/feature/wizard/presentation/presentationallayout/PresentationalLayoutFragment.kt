package com.ralbevio.feature.wizard.presentation.presentationallayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import layoutmodel.LayoutState

@AndroidEntryPoint
class PresentationalLayoutFragment : Hilt_PresentationalLayoutFragment() {

    // The initial state is handed to the assisted factory when the view model is created.
    private val viewModel: PresentationalLayoutViewModel by LayoutState(null, "").let { initialState ->
        viewModels<PresentationalLayoutViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<PresentationalLayoutViewModel.Factory> { factory ->
                    factory.create(initialState)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        val state = viewModel.stateFlow.collectAsState().value

        // Only isLoading drives this screen. It starts true when page data is present and turns
        // false once the view model's launch block runs.
        LoadingScreen(isVisible = state.isLoading)
    }
}
