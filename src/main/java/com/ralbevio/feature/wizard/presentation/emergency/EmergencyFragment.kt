package com.ralbevio.feature.wizard.presentation.emergency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import emergency.EmergencyState
import mvi.withInitialState
import composeview.composeView

/**
 * Hilt generates Hilt_EmergencyFragment from this annotation.
 */
@AndroidEntryPoint
class EmergencyFragment :
    Hilt_EmergencyFragment() {

    // The initial state reaches the view model through its creation extras.
    private val viewModel by EmergencyState(null, "").let { initialState ->
        viewModels<EmergencyViewModel>(
            extrasProducer = { defaultViewModelCreationExtras.withInitialState(initialState) },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // The view model outlives this view, so a recreated view shows the same state.
        return composeView {

            Emergency(
                state = collectState(viewModel.state),
                onAction = viewModel::process
            )
        }
    }

}
