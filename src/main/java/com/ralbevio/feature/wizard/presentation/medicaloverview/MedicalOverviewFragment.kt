/*
 * Hosts the medical overview screen as Compose content in a Hilt fragment. The view model comes
 * from its assisted factory with a starting state built from null, and onCreateView passes it to
 * MedicalOverviewFragmentContent.
 */
package com.ralbevio.feature.wizard.presentation.medicaloverview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import overview.MedicalOverviewState

@AndroidEntryPoint(Fragment::class)
class MedicalOverviewFragment : Hilt_MedicalOverviewFragment() {

    /**
     * viewModels keeps one instance per fragment across configuration changes, so this starting
     * state is used only the first time.
     */
    private val viewModel: MedicalOverviewViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<MedicalOverviewViewModel.Factory> { factory ->
                factory.create(MedicalOverviewState(null))
            }
        },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeViewFactory.createComposeView(this) {
            MedicalOverviewFragmentContent(viewModel)
        }
    }
}
