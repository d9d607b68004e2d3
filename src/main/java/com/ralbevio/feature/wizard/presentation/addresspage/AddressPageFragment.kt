/*
 * Shows the address step as a Compose screen. Its view model comes from a Hilt assisted factory
 * given a starting AddressPageState, with a default field object for each input and a default
 * ValidationState. The view model is created on first access and scoped to the fragment, so the
 * starting state is used only when no instance exists yet.
 */
package com.ralbevio.feature.wizard.presentation.addresspage

import addressui.AddressLineInput
import addressui.AddressPageState
import addressui.CityField
import addressui.CountryField
import addressui.StateField
import addressui.ValidationState
import addressui.ZipField
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import composeview.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint(Fragment::class)
class AddressPageFragment : Hilt_AddressPageFragment() {

    // The initial page state is handed to the assisted view model factory.
    private val viewModel: AddressPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AddressPageViewModel.Factory> { factory ->
                factory.create(
                    AddressPageState(
                        null,
                        null,
                        addressInput = AddressLineInput(),
                        cityInput = CityField(),
                        stateSelection = StateField(),
                        zipInput = ZipField(),
                        countrySelection = CountryField(),
                        errors = ValidationState()
                    )
                )
            }
        }
    )

    /**
     * Builds a new ComposeView on every view creation. All input handling goes through
     * AddressPageScreen and the shared view model.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createComposeView {
            AddressPageScreen(viewModel)
        }
}
