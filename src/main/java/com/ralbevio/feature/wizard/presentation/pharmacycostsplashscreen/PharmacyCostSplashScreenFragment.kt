/*
 * Hosts the pharmacy cost splash Compose screen in a fragment and creates its view model through
 * Hilt assisted injection with a fixed initial state.
 */
package com.ralbevio.feature.wizard.presentation.pharmacycostsplashscreen

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import composeview.createComposeView
import vr.SplashScreenState

@AndroidEntryPoint(Fragment::class)
@SuppressLint("CustomSplashScreen", "UnusedProperty")
class PharmacyCostSplashScreenFragment : Hilt_PharmacyCostSplashScreenFragment() {
    private val viewModel: PharmacyCostSplashScreenViewModel by run {
        // Initial state handed to the assisted view model factory
        val initialState = SplashScreenState("", null)
        // viewModels scopes the instance to this fragment's ViewModelStore; the factory, and so
        // this initial state, is used only when no instance exists yet.
        viewModels(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<PharmacyCostSplashScreenViewModel.Factory> { factory ->
                    factory.create(initialState)
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        PharmacyCostSplashScreen(viewModel = viewModel)
    }
}
