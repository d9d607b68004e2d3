/*
 * Hosts the provider preferences screen as a Compose view inside a Hilt fragment. The view model
 * starts from a blank state built here: an empty title, default gender and language inputs, a
 * collapsed display, no page data and two empty lists. It is passed through the creation extras,
 * and the view model then fills it from the "page" entry in its saved state.
 */
package com.ralbevio.feature.wizard.presentation.providerpreferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import base.initialStateExtras
import preferences.DisplayState
import preferences.GenderInputState
import preferences.LanguagesInputState
import preferences.ProviderPreferencesState
import composeview.createComposeView

@AndroidEntryPoint(Fragment::class)
class ProviderPreferencesFragment : Hilt_ProviderPreferencesFragment() {

    // The creation extras carry the screen's initial state to the view model.
    private val viewModel: ProviderPreferencesViewModel by viewModels(
        extrasProducer = {
            initialStateExtras(ProviderPreferencesState(
                "",
                GenderInputState(),
                LanguagesInputState(),
                DisplayState(false),
                null,
                emptyList(),
                emptyList(),
            ))
        },
    )

    /**
     * Returns a view whose content is the preferences screen bound to this fragment's view model.
     * No view reference is kept here, so there is nothing to clear when the view is destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView(this) {
            ProviderPreferencesScreen(viewModel)
        }
    }
}
