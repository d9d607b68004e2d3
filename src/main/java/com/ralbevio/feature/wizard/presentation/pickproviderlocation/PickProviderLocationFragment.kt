/*
 * Hosts the provider-location picker by rendering PickProviderLocationScreen in a Compose view
 * with this fragment's view model. The view model is created on the first read of the Lazy.
 * Through initialStateExtras it starts from a blank state whose visit-type selection has no
 * options and no choice, with an empty distance map.
 */
package com.ralbevio.feature.wizard.presentation.pickproviderlocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import providerlocation.PickProviderLocationState
import providerlocation.VisitTypeSelection
import composeview.composeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import base.initialStateExtras

@AndroidEntryPoint(Fragment::class)
class PickProviderLocationFragment : Hilt_PickProviderLocationFragment() {
    val viewModel: Lazy<PickProviderLocationViewModel> = viewModels(
        extrasProducer = {
            initialStateExtras(PickProviderLocationState("", "", null, "", VisitTypeSelection(null, "", null), emptyMap(), null))
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = composeView { PickProviderLocationScreen(viewModel.value) }
}
