/*
 * Shows the custom-medication wizard page as a Compose screen. The fragment builds an all-empty
 * starting state, passes it to the view model through Hilt's assisted factory, and renders
 * AddCustomMedicationPageScreen with that view model.
 */
package com.ralbevio.feature.wizard.presentation.addcustommedicationpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import custommedication.AddCustomMedicationPageState
import custommedication.CustomDosage
import custommedication.CustomMedication
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import composeview.composeView

@AndroidEntryPoint(Fragment::class)
class AddCustomMedicationPageFragment : Hilt_AddCustomMedicationPageFragment() {
    /**
     * The starting state is captured by the extras producer. The producer runs only when the view
     * model is first created, so after recreation the existing instance and its state are kept and
     * this value goes unused.
     */
    private val viewModel: AddCustomMedicationPageViewModel by run {
        val initialState = AddCustomMedicationPageState(
            "",
            "",
            CustomMedication("", "", ""),
            CustomDosage("", false)
        )
        viewModels<AddCustomMedicationPageViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<AddCustomMedicationPageViewModel.Factory> { factory ->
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
        AddCustomMedicationPageScreen(viewModel)
    }
}
