/*
 * Shows the medication details step as a Compose screen. Its view model comes from a Hilt assisted
 * factory given a fixed starting MedicationDetailsPageState. The view model is created on first
 * access and scoped to the fragment, so it outlives view recreation, and after that its own state
 * is what the screen shows.
 */
package com.ralbevio.feature.wizard.presentation.addmedicationdetailspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import composeview.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import medicationui.DosageInfo
import medicationui.MedicationDetailsData
import medicationui.MedicationDetailsPageState

@AndroidEntryPoint(Fragment::class)
class AddMedicationDetailsPageFragment : Hilt_AddMedicationDetailsPageFragment() {

    // The initial page state is handed to the assisted view model factory.
    private val viewModel: AddMedicationDetailsPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AddMedicationDetailsPageViewModel.Factory> { factory ->
                factory.create(
                    MedicationDetailsPageState(
                        "",
                        "",
                        DosageInfo("", ""),
                        MedicationDetailsData(),
                        "",
                        null
                    )
                )
            }
        }
    )

    /**
     * Builds a new ComposeView each time the view is created. All rendering and input handling
     * live in AddMedicationDetailsPageScreen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createComposeView {
            AddMedicationDetailsPageScreen(viewModel)
        }
}
