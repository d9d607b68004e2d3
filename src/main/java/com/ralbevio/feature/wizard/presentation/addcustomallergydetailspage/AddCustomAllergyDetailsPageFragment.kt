/*
 * Hosts the add-custom-allergy-details page as a Compose screen backed by a Hilt view model built
 * through an assisted factory. The starting state is blank: empty strings, a CustomAllergyForm of
 * three empty strings and a CustomAllergyField with an empty string and false, and the view model
 * then fills it from saved page data. The lazy delegate caches the view model in the fragment's
 * store, so this state applies only when the view model is first created.
 */
package com.ralbevio.feature.wizard.presentation.addcustomallergydetailspage

import addcustomallergy.AddCustomAllergyDetailsPageState
import addcustomallergy.CustomAllergyField
import addcustomallergy.CustomAllergyForm
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import composeview.composeView as fragmentComposeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint(Fragment::class)
internal class AddCustomAllergyDetailsPageFragment : Hilt_AddCustomAllergyDetailsPageFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return fragmentComposeView {
            AddCustomAllergyDetailsPageScreen(viewModel = viewModel)
        }
    }

    // The initial state is handed to the assisted view model factory through the creation extras.
    private val viewModel: AddCustomAllergyDetailsPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AddCustomAllergyDetailsPageViewModel.Factory> { factory ->
                factory.create(
                    AddCustomAllergyDetailsPageState(
                        "",
                        "",
                        CustomAllergyForm("", "", ""),
                        CustomAllergyField("", false),
                    ),
                )
            }
        },
        factoryProducer = { defaultViewModelProviderFactory },
    )
}
