/*
 * Hosts the practitioner list screen as Compose content inside the wizard wrapper. Its view model
 * is built through Hilt's assisted factory from a fixed initial state made from
 * ClaimDetailsDefaults, so each fragment instance starts from the same defaults. The wizard view
 * model comes from the activity, so every fragment in that activity gets the same instance.
 */
package com.ralbevio.feature.wizard.presentation.practitionerlistv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import hb.ClaimDetailsDefaults
import com.ralbevio.feature.wizard.presentation.WizardViewModel
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import listscreen.PractitionerListV2State

@AndroidEntryPoint(Fragment::class)
class PractitionerListV2Fragment : Hilt_PractitionerListV2Fragment() {
    /**
     * Scoped to the activity rather than the fragment, so it lives as long as the hosting activity
     * and not just this screen.
     */
    private val wizardViewModel by activityViewModels<WizardViewModel>()

    // The initial state is built once and handed to the assisted factory.
    internal val practitionerListViewModel by PractitionerListV2State(ClaimDetailsDefaults).let { initialState ->
        viewModels<PractitionerListV2ViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<PractitionerListV2ViewModel.PractitionerListV2ViewModelFactory> { factory -> factory.create(initialState) }
            },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        composeView {
            // The wrapper supplies the wizard's common frame, and the list content is drawn inside
            // it.
            WizardContentWrapper {
                PractitionerListV2Content()
            }
        }
}
