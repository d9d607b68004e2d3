/*
 * Shows the confirm-lab page as a Compose view driven by a Hilt-built view model. The view model
 * gets its starting state through creation extras and reads its page data from saved state itself,
 * so the fragment only wires the two together.
 */
package com.ralbevio.feature.wizard.presentation.confirmlabpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.initialStateExtras
import confirmlab.ConfirmLabPageState
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import composeview.createComposeView

@AndroidEntryPoint(Fragment::class)
class ConfirmLabPageFragment : Hilt_ConfirmLabPageFragment() {

    private val viewModel: ConfirmLabPageViewModel by ConfirmLabPageState(null, "").let { initialState ->
        viewModels(
            extrasProducer = { initialStateExtras(initialState) },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(this) {
            ConfirmLabPage(viewModel)
        }
    }
}
