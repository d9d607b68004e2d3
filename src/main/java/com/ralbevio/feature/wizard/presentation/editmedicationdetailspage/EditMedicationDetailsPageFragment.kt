/*
 * Hosts the edit-medication-details wizard page. It builds its view model with an empty starting
 * state, draws the Compose page from the view model's state and sends user actions back into it.
 * When the view model signals a submit, the fragment reads the current medication details and
 * hands them, as JSON, to the hosting WizardActivity as this page's answer.
 */
package com.ralbevio.feature.wizard.presentation.editmedicationdetailspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralbevio.feature.wizard.presentation.WizardActivity
import flows.collectWithLifecycle
import ic.PageType
import dagger.hilt.android.AndroidEntryPoint
import editmedicationdetails.DoseQuestion
import editmedicationdetails.EditMedicationDetailsPageState
import editmedicationdetails.MedicationDetails
import com.ralbevio.grandrounds.extensions.withInitialState
import composeview.composeView

/**
 * The view model is created lazily on first access. If one already exists for this fragment, as
 * after a configuration change, that instance is reused and the empty state built here goes
 * unused.
 */
@AndroidEntryPoint(Fragment::class)
class EditMedicationDetailsPageFragment :
    Hilt_EditMedicationDetailsPageFragment() {

    // The initial state reaches the view model through its creation extras.
    private val viewModel by EditMedicationDetailsPageState(
        "", "", MedicationDetails("", "", false), null, DoseQuestion("", false)
    ).let { initialState ->
        viewModels<EditMedicationDetailsPageViewModel>(
            extrasProducer = { defaultViewModelCreationExtras.withInitialState(initialState) },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return composeView {

            EditMedicationDetailsPage(
                state = collectState(viewModel.stateFlow),
                onAction = viewModel::process
            )

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The details are read from stateValue when the signal is collected, not carried in the
        // signal, so they include every SetName and SetDose processed before then. The fragment
        // must sit in a WizardActivity, or the cast throws.
        super.onViewCreated(view, savedInstanceState)
        // Saving answers the page with the details as edited
        viewLifecycleOwner.collectWithLifecycle(viewModel.actionsFlow) {
            (requireActivity() as WizardActivity).submitPage(PageType.EDIT_MEDICATION_DETAILS_PAGE, viewModel.stateValue.medicationDetails.toJson())
        }
    }
}
