/*
 * Hosts the symptoms wizard step as a Compose screen backed by a view model that Hilt creates from
 * an empty starting state.
 */
package com.ralbevio.feature.wizard.presentation.symptoms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralbevio.grandrounds.extensions.hiltViewModels
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import symptoms.DurationInput
import symptoms.SeverityInput
import symptoms.SymptomDetails
import symptoms.SymptomsState

/**
 * With this annotation form, Hilt generates the Hilt_SymptomsFragment base class that performs the
 * injection.
 */
@AndroidEntryPoint(Fragment::class)
internal class SymptomsFragment : Hilt_SymptomsFragment() {
    // The view model starts from an empty symptoms state
    private val viewModel: SymptomsViewModel by hiltViewModels(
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
    )

    /**
     * The whole UI is a Compose view, and SymptomsScreen receives the view model directly.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = composeView {
        SymptomsScreen(viewModel)
    }
}
