/*
 * Hosts the emergency wizard page. It creates the view model with an empty state, renders the
 * Compose page from the view model's state and forwards actions to it. A Continue event from the
 * view model submits an acknowledged emergency form to WizardActivity as the page's answer.
 */
package com.ralbevio.feature.wizard.presentation.emergency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralbevio.data.wizard.domain.model.emergency.EmergencyForm
import com.ralbevio.feature.wizard.presentation.WizardActivity
import emergency.EmergencyNavigationEvent
import flows.collectWithLifecycle
import ic.PageType
import dagger.hilt.android.AndroidEntryPoint
import emergency.EmergencyState
import com.ralbevio.grandrounds.extensions.withInitialState
import composeview.composeView

@AndroidEntryPoint(Fragment::class)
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

        return composeView {

            Emergency(
                state = collectState(viewModel.stateFlow),
                onAction = viewModel::process
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Events are collected on the view lifecycle. Any event other than Continue is ignored,
        // and the form sent always says acknowledged = true, whatever the state holds.
        super.onViewCreated(view, savedInstanceState)
        // Going on is the page's answer
        viewLifecycleOwner.collectWithLifecycle(viewModel.eventsFlow) { event ->
            if (event == EmergencyNavigationEvent.Continue) {
                (requireActivity() as WizardActivity).submitPage(PageType.EMERGENCY, EmergencyForm(acknowledged = true).toJson())
            }
        }
    }
}
