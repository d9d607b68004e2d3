/*
 * Hosts the add-allergy-details page as a Compose screen backed by a Hilt view model made through
 * an assisted factory. The state passed to the factory holds only empty strings, an empty
 * AllergyDetailsForm and a null last field, and the view model fills it from the saved page data
 * in its init block. The delegate is lazy and cached per view model store, so this state is used
 * only when the view model is first made.
 */
package com.ralbevio.feature.wizard.presentation.addallergydetailspage

import addallergy.AddAllergyDetailsPageState
import addallergy.AllergyDetailsForm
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
internal class AddAllergyDetailsPageFragment : Hilt_AddAllergyDetailsPageFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return fragmentComposeView {
            AddAllergyDetailsPageScreen(viewModel = viewModel)
        }
    }

    // The initial state is handed to the assisted view model factory through the creation extras.
    private val viewModel: AddAllergyDetailsPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AddAllergyDetailsPageViewModel.Factory> { factory ->
                factory.create(AddAllergyDetailsPageState("", "", AllergyDetailsForm("", ""), "", null))
            }
        },
        factoryProducer = { defaultViewModelProviderFactory },
    )
}
