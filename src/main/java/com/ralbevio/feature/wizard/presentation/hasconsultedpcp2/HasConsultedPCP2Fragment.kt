package com.ralbevio.feature.wizard.presentation.hasconsultedpcp2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import h70.InitialValue
import composeview.ComposeViewFactory
import tl.HasConsultedPCP2Content
import ur.ViewModelFactoryProvider
import wq.HasConsultedPCP2State
import wq.HasConsultedPCP2ViewModelFactory

/**
 * Has Consulted PCP 2 screen: option selection and PCP name input.
 */
@AndroidEntryPoint
class HasConsultedPCP2Fragment : Hilt_HasConsultedPCP2Fragment() {

    /**
     * This is the blank starting state: no options, empty text fields, null selections and false
     * flags. The view model's init loads real values from the "page" entry when one is saved.
     */
    private val viewModel: HasConsultedPCP2ViewModel by viewModels(
        extrasProducer = ViewModelFactoryProvider(
            11,
            this,
            HasConsultedPCP2State(
                emptyList(),
                InitialValue.DEFAULT,
                "",
                "",
                "",
                "",
                "",
                "",
                null,
                false,
                null,
                null,
                false,
                false
            )
        ),
        factoryProducer = HasConsultedPCP2ViewModelFactory(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeViewFactory.create(this) {
            HasConsultedPCP2Content(
                state = viewModel.collectStateAsState(),
                onAction = viewModel::process
            )
        }
    }
}
