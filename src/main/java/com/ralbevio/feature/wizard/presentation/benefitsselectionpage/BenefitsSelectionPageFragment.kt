/*
 * Hosts the benefits selection screen in a Compose view, with the view model starting from a state
 * that has no page, no benefits and empty strings.
 */
package com.ralbevio.feature.wizard.presentation.benefitsselectionpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import base.initialStateExtras
import benefitsselection.BenefitsSelectionPageState
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BenefitsSelectionPageFragment : Hilt_BenefitsSelectionPageFragment() {
    val viewModelLazy: Lazy<BenefitsSelectionPageViewModel>

    /**
     * The initial state is built once per fragment instance and handed to the view model through
     * the creation extras.
     */
    init {
        val initialState = BenefitsSelectionPageState(null, emptyList(), "", "")
        viewModelLazy = viewModels(extrasProducer = { initialStateExtras(initialState) })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The screen reads the view model lazily, so the view model is created during composition.
        return ComposeViewFactory.create(this) { BenefitsSelectionPageScreen(viewModelLazy.value) }
    }
}
