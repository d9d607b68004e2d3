/*
 * Hosts the switch-medication Compose screen in a fragment, creating its view model through Hilt
 * assisted injection from a fixed initial state.
 */
package com.ralbevio.feature.wizard.presentation.pharmacycostswitchmedication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import composeview.createComposeView
import wr.SwitchMedicationContent
import wr.SwitchMedicationState

@AndroidEntryPoint(Fragment::class)
class PharmacyCostSwitchMedicationFragment : Hilt_PharmacyCostSwitchMedicationFragment() {
    private val viewModel: PharmacyCostSwitchMedicationViewModel by run {
        // Initial state handed to the assisted view model factory
        val initialState = SwitchMedicationState(null, "", SwitchMedicationContent("", "", false), false, false)
        viewModels(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<PharmacyCostSwitchMedicationViewModel.Factory> { factory ->
                    factory.create(initialState)
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        // The view model is first read here, which is when the factory runs.
        PharmacyCostSwitchMedicationScreen(viewModel = viewModel)
    }
}
