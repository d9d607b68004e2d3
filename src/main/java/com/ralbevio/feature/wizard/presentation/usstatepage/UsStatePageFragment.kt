/*
 * Hosts the US-state wizard step as a Compose screen. The view model starts with no page, an empty
 * state list, no selection and an empty string. It then fills those in itself from the page stored
 * in its SavedStateHandle.
 */
package com.ralbevio.feature.wizard.presentation.usstatepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import composeview.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.collections.immutable.persistentListOf
import usstatepage.UsStatePageState

@AndroidEntryPoint(Fragment::class)
class UsStatePageFragment : Hilt_UsStatePageFragment() {
    /**
     * The creation callback applies only when the view model is first created, so a kept view
     * model keeps its own state.
     */
    private val viewModel: UsStatePageViewModel by viewModels(
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<UsStatePageViewModel.Factory> { factory ->
                factory.create(initialState = UsStatePageState(null, persistentListOf(), null, ""))
            }
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        createComposeView { UsStatePageScreen(viewModel = viewModel) }
}
