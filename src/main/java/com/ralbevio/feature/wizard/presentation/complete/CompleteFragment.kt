/*
 * Shows the wizard's completion screen as a Compose view, created with an empty loading state that
 * the view model fills from the "page" argument.
 */
package com.ralbevio.feature.wizard.presentation.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.ralbevio.grandrounds.extensions.hiltViewModels
import completecontract.CompleteState
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
@StabilityInferred(parameters = 0)
class CompleteFragment : Hilt_CompleteFragment() {

    private val viewModel by hiltViewModels<CompleteViewModel>(CompleteState(null))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeViewFactory.createSimpleView(this){
            // The screen collects state and events and reports taps through process.
            CompleteScreen(viewModel.stateFlow,viewModel.eventFlow, viewModel::process)

        }

    }
}
