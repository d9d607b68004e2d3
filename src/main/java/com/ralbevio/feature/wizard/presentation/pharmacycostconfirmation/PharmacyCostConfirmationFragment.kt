/*
 * Hosts the pharmacy cost confirmation Compose screen in a fragment and gets its view model
 * through Hilt assisted injection, passing a fixed initial state to the factory via creation
 * extras.
 */
package com.ralbevio.feature.wizard.presentation.pharmacycostconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import composeview.createComposeView
import tr.PharmacyCostConfirmationState

/**
 * Fragment for displaying the Pharmacy Cost Confirmation screen.
 */
@AndroidEntryPoint(Fragment::class)
class PharmacyCostConfirmationFragment : Hilt_PharmacyCostConfirmationFragment() {
    /**
     * run executes at construction and just returns the lazy delegate; the factory runs only when
     * the fragment's ViewModelStore holds no instance, so after recreation the stored view model
     * and its state are reused.
     */
    private val viewModel: PharmacyCostConfirmationViewModel by run {
        // Initial state handed to the assisted view model factory
        val initialState = PharmacyCostConfirmationState(null, "")
        viewModels(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<PharmacyCostConfirmationViewModel.Factory> { factory ->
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
        PharmacyCostConfirmationScreen(viewModel = viewModel)
    }
}
