/*
 * Hosts the review-medication Compose screen in a fragment, building its view model with Hilt
 * assisted injection from a fixed initial state.
 */
package com.ralbevio.feature.wizard.presentation.pharmacycostreviewmedication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import composeview.createComposeView
import ur.PharmacyCostReviewMedicationState

@AndroidEntryPoint(Fragment::class)
class PharmacyCostReviewMedicationFragment : Hilt_PharmacyCostReviewMedicationFragment() {
    /**
     * Creation waits for the first read in onCreateView's composable; the view model's init throws
     * when the "page" argument is missing, so a missing argument fails at that point rather than
     * when the fragment is constructed.
     */
    private val viewModel: PharmacyCostReviewMedicationViewModel by run {
        // Initial state handed to the assisted view model factory
        val initialState = PharmacyCostReviewMedicationState(null, "")
        viewModels(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<PharmacyCostReviewMedicationViewModel.Factory> { factory ->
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
        PharmacyCostReviewMedicationScreen(viewModel = viewModel)
    }
}
