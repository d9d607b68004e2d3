/*
 * Hosts the cost-estimate explanation as Compose content inside a fragment. Its
 * CostEstimateViewModel is scoped to the fragment and built by Hilt's assisted factory from a
 * default CostEstimateState. The up button goes back through the activity.
 */
package com.ralbevio.feature.visits.presentation.appointments.detail.costestimate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

import dp.CostEstimateState

import composeview.createComposeView

@AndroidEntryPoint(Fragment::class)
class CostEstimateExplanationFragment : Hilt_CostEstimateExplanationFragment() {

    // The view model is created through its assisted factory with a fresh initial state
    private val viewModel by viewModels<CostEstimateViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CostEstimateViewModel.Factory> { factory ->
                factory.create(CostEstimateState())
            }
        },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = createComposeView {
        // viewModel is created on first access; an existing instance for this fragment is reused,
        // so the creation callback and its default state apply only the first time.
        AppointmentDetailFragmentContent(
            viewModel = viewModel,
            upClick = {
                try {
                    // With no attached activity this does nothing; any exception it throws is
                    // printed, not rethrown.
                    activity?.onBackPressed()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )

    }
}
