/*
 * Hosts the edit allergy details page: it builds a blank initial state, passes it to the view
 * model's assisted factory through the creation extras and returns a view that renders
 * EditAllergyDetailsPageScreen with that view model.
 */
package com.ralbevio.feature.wizard.presentation.editallergydetailspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import editallergydetails.AllergyDetailsFlag
import editallergydetails.AllergyDetailsItem
import editallergydetails.EditAllergyDetailsStateHolder

/**
 * Fragment for the Edit Allergy Details page
 */
@AndroidEntryPoint(Fragment::class)
class EditAllergyDetailsPageFragment : Hilt_EditAllergyDetailsPageFragment() {

    private val viewModel by run {
        // The item and flag start with empty text and false, and the page data starts null until
        // the view model copies it in; this state is only used when the store holds no instance
        // yet.
        val initialState = EditAllergyDetailsStateHolder(
            "",
            "",
            AllergyDetailsItem("", "", false),
            AllergyDetailsFlag("", false),
            null
        )
        viewModels<EditAllergyDetailsPageViewModel>(
            // The initial state reaches the view model through the creation extras
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<EditAllergyDetailsPageViewModel.Factory> { factory ->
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
        EditAllergyDetailsPageScreen(viewModel)
    }
}
