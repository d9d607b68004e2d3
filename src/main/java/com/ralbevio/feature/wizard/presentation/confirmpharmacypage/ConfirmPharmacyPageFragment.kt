/*
 * Shows the confirm-pharmacy page as a Compose view backed by a Hilt view model, which is created
 * with a starting state passed in creation extras. The view model reads the pharmacy page data
 * from saved state itself, so the fragment only supplies the state and hosts the page.
 */
package com.ralbevio.feature.wizard.presentation.confirmpharmacypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.initialStateExtras
import confirmpharmacy.ConfirmPharmacyPageState
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import composeview.createComposeView

@AndroidEntryPoint(Fragment::class)
class ConfirmPharmacyPageFragment : Hilt_ConfirmPharmacyPageFragment() {

    private val viewModel: ConfirmPharmacyPageViewModel by ConfirmPharmacyPageState(null, "").let { initialState ->
        viewModels(
            extrasProducer = { initialStateExtras(initialState) },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView(this) {
            ConfirmPharmacyPage(viewModel)
        }
    }
}
