/*
 * Shows a presentational layout page in Compose, with a loading overlay driven by the view model's
 * state. The layout is not read from state. The fragment waits for a Navigate effect on actionFlow
 * and stores its page data in a snapshot-backed property. That write makes the composition draw
 * PresentationalLayoutScreen. The view model sends these effects from its init block.
 */
package com.ralbevio.feature.wizard.presentation.presentationallayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import com.ralbevio.data.wizard.domain.model.PageData
import flows.collectWithLifecycle
import layoutmodel.LayoutEffect
import androidx.fragment.app.viewModels
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import layoutmodel.LayoutState

@AndroidEntryPoint(Fragment::class)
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

        LoadingScreen(isVisible = state.isLoading)
        // Nothing is drawn here until a Navigate effect has set layout.
        layout?.let { PresentationalLayoutScreen(it) }
    }

    /** The layout shown, once the view model hands it on. */
    private var layout by mutableStateOf<PageData.PresentationalLayoutData?>(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only Navigate changes anything. The view model also sends Hide and CollapseExpand, and
        // they are taken off the channel here and ignored.
        viewLifecycleOwner.collectWithLifecycle(viewModel.actionFlow) { effect ->
            if (effect is LayoutEffect.Navigate) layout = effect.pageData
        }
    }
}
