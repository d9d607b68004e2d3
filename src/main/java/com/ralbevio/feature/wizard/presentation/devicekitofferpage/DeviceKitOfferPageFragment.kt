/*
 * Hosts the device kit offer page: it builds a blank initial state, passes it to the view model's
 * assisted factory and returns a view that renders DeviceKitOfferPageScreen with that view model.
 */
package com.ralbevio.feature.wizard.presentation.devicekitofferpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import composeview.ComposeViewFactory
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import devicekitoffer.DeviceKitOfferPageStateHolder

/**
 * Fragment for the Device Kit Offer page
 */
@AndroidEntryPoint(Fragment::class)
class DeviceKitOfferPageFragment : Hilt_DeviceKitOfferPageFragment() {

    /**
     * The initial state is built once, when the delegate is set up, but create only runs when the
     * fragment's view model store has no instance yet; later lookups, such as after a
     * configuration change, reuse the existing view model.
     */
    private val viewModel by run {
        val initialState = DeviceKitOfferPageStateHolder(null, "")
        viewModels<DeviceKitOfferPageViewModel>(
            // The initial state reaches the view model through the creation extras
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<DeviceKitOfferPageViewModel.Factory> { factory ->
                    factory.create(initialState)
                }
            },
            factoryProducer = { defaultViewModelProviderFactory }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeViewFactory.create(this) {
        DeviceKitOfferPageScreen(viewModel)
    }
}
