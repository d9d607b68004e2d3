package com.ralbevio.feature.wizard.presentation.symptoms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import compose.getComposeView
import dagger.hilt.android.AndroidEntryPoint
import symptoms.DurationInput
import symptoms.SeverityInput
import symptoms.SymptomDetails
import symptoms.SymptomsFactoryProvider
import symptoms.SymptomsState
import viewmodelfactory.ViewModelFactoryProvider

@AndroidEntryPoint
internal class SymptomsFragment : Hilt_SymptomsFragment() {
    // The view model starts from an empty symptoms state
    private val viewModel: SymptomsViewModel by viewModels(
        extrasProducer = ViewModelFactoryProvider(
            1,
            this,
            SymptomsState(
                true,
                "",
                "",
                "",
                "",
                SeverityInput(),
                SymptomDetails(),
                DurationInput(),
                emptyList(),
                emptyList(),
                null,
                emptyMap(),
                emptyMap(),
            )
        ),
        factoryProducer = SymptomsFactoryProvider(this),
    )

    /**
     * The whole screen is Compose, driven by the view model's state and effects.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = getComposeView {
        SymptomsScreen(viewModel)
    }
}
