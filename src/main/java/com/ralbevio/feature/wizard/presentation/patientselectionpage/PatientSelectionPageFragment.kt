/*
 * Shows the patient selection wizard page and submits the chosen patient's id as the page answer.
 * The view model starts from an empty state, receives UI actions through process and renders from
 * stateFlow. Its events flow returns states here, and only those carrying a selected patient
 * become a PatientSelectionPageForm sent to WizardActivity. On resume it can relaunch the whole
 * activity when restartOnResume is set.
 */
package com.ralbevio.feature.wizard.presentation.patientselectionpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralbevio.data.wizard.domain.model.patientselectionpage.PatientSelectionPageForm
import flows.collectWithLifecycle
import ic.PageType
import com.ralbevio.feature.wizard.presentation.WizardActivity
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import patientselection.PatientSelectionState
import com.ralbevio.grandrounds.extensions.withInitialState

@AndroidEntryPoint(Fragment::class)
class PatientSelectionPageFragment : Hilt_PatientSelectionPageFragment() {
    /**
     * Read and cleared in onResume; while it is true, the next resume restarts the wizard
     * activity.
     */
    var restartOnResume = false
    private val viewModel: PatientSelectionPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withInitialState(
                PatientSelectionState(null, null, null, null, emptyList())
            )
        },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        PatientSelectionContent(viewModel.stateFlow, viewModel::process)
    }

    /**
     * An event with a null selectedPatient, such as the one sent for continuing to family
     * settings, submits nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The patient chosen answers the page
        viewLifecycleOwner.collectWithLifecycle(viewModel.events) { state ->
            state.selectedPatient?.let { (requireActivity() as WizardActivity).submitPage(PageType.PATIENT_SELECTION_PAGE, PatientSelectionPageForm(it.id).toJson()) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the wizard from the beginning with its original intent
        if (restartOnResume) {
            // Relaunches with the same intent before finishing, so the new instance gets the
            // original extras; the flag is cleared before finish so the restart runs once.
            val wizardActivity = requireActivity() as WizardActivity
            val intent = wizardActivity.intent
            startActivity(intent)
            restartOnResume = false
            requireActivity().finish()
        }
    }
}
