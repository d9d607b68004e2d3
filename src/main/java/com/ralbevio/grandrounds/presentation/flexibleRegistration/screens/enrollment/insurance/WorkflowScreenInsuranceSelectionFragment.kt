/*
 * Runs the insurance-selection step of a workflow: the user can open an insurance search dialog,
 * pick an insurance, or continue without coverage. setupView passes the screen action's options
 * and preselected customer ID to an activity-scoped view model. That view model reports the chosen
 * insurance through LiveData, which updates the search field, and sends one-off events through a
 * flow. Those events open the soft-close dialog or submit the screen to workflowViewModel. A
 * submission is either the chosen insurance or a skip.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import clickthrottle.setThrottledClickListener
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.FragmentScreenWorkflowHealthInsuranceBinding
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.WorkflowInsuranceSelectionViewModel.Event
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import dagger.hilt.android.AndroidEntryPoint
import flowcollect.collectWhileViewLifecycleActive
import bindings.BindingDelegate
import bindings.BindingFragment
import performance.PageAttributesProvider
import viewmodels.DelegatingViewModelFactory as PageAwareViewModelFactory
import workflow.ScreenAction
import workflow.WorkflowAction
import workflow.ScreenInfo
import workflow.ScreenTag

/**
 * The Hilt-generated superclass extends the class named here, so members used but not declared in
 * this file, such as workflowViewModel and setupView, come through it.
 */
@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment::class)
class WorkflowScreenInsuranceSelectionFragment :
    Hilt_WorkflowScreenInsuranceSelectionFragment(),
    PageAttributesProvider,
    BindingFragment<FragmentScreenWorkflowHealthInsuranceBinding> by BindingDelegate() {

    companion object {
        private val WORKFLOW_SCREEN_TAG = ScreenTag.INSURANCE_SELECTION
        /**
         * Takes no arguments because the screen's content arrives later through setupView.
         */
        @JvmStatic fun newInstance(): WorkflowScreenInsuranceSelectionFragment {
            val fragment = WorkflowScreenInsuranceSelectionFragment()
            return fragment
        }
    }

    // Shared with the hosting activity; the factory wraps this fragment's default one.
    private val insuranceSelectionViewModel: WorkflowInsuranceSelectionViewModel by activityViewModels(
        factoryProducer = {
            PageAwareViewModelFactory(
                defaultViewModelProviderFactory,
                this as? PageAttributesProvider,
            )
        },
    )
    /**
     * Tags this screen's analytics events with the insurance-selection screen tag.
     */
    override val eventScreenTagForAnalytic get() = WORKFLOW_SCREEN_TAG

    /**
     * Builds a new PageAttributes on each read; the view model factory above receives this
     * fragment as the provider of these attributes.
     */
    override val pageAttributes: PageAttributes
        get() =
            PageAttributes(
                "Search Insurance",
                EssentialJourney.FIND_A_PROVIDER,
                IHTeam.COVERAGE,
            )

    override val titleTextAndNeedShow: Pair<String?, Boolean> get() {
        val title =
            getString(com.solrador.android.patient.R.string.health_insurance_screen_title)
        // The true flag asks for the title to be shown.
        return Pair(title, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentScreenWorkflowHealthInsuranceBinding.inflate(inflater, container, false)
        // Registers the binding with the delegate so later callbacks can read `binding`.
        return initBinding(this, binding, null)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so `binding` and viewLifecycleOwner are available to the
        // listeners and observers set here.
        setListeners()

        setUpAccessibility()
    }

    override fun setupView(screen: ScreenInfo) {
        val screenAction = screen.screenAction
        // Other action types skip list setup; a null selection passes a null customer ID, so
        // nothing is preselected.
        if (screenAction is ScreenAction.InsuranceSelection) {
            insuranceSelectionViewModel.initializeInsuranceList(
                screenAction.options,
                screenAction.selection?.customerID
            )
        }

        // Outside the dependent flow, the layout's own description text stays.
        if (workflowViewModel.isDependentFlow) {
            binding.screenDescription.text = getString(com.solrador.android.patient.R.string.health_insurance_for_dependent_screen_description)
        }
    }

    private fun setListeners() {
        with(binding) {
            insuranceSearch.setThrottledClickListener {
                // If the fragment is no longer attached to an activity, the click does nothing.
                activity?.supportFragmentManager?.let { fragmentManager ->
                    InsuranceSearchDialogFragment.display(
                        fragmentManager,
                        workflowViewModel.origin.analyticsValue,
                    )
                }
            }
            continueWithoutCoverageButton.setThrottledClickListener {
                submitContinueWithoutCoverage()
            }

            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not stack observers.
            insuranceSelectionViewModel.selectedInsurance.observe(viewLifecycleOwner) { insurance ->
                insuranceSearch.apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_fail_circle,
                        0,
                    )
                    // Shows the chosen insurance's name in the search field, with the end icon set
                    // just above.
                    setText(insurance.insuranceOption.name)
                }
            }

            // Events are handled only while the view is active; the exhaustive when routes each
            // event type to its handler.
            collectWhileViewLifecycleActive(insuranceSelectionViewModel.eventFlow) {
                    event ->
                when (event) {
                    // Same path as the continue-without-coverage button.
                    Event.ContinueWithoutCoverage -> submitContinueWithoutCoverage()
                    Event.SubmitResult -> submitSelectedInsurance()
                    Event.SkipInsurance -> submitHardCloseInsurance()
                }
            }
        }
    }

    private fun setUpAccessibility() {
        (activity as? WorkflowActivity)?.focusAccessibilityTitle()
    }

    private fun submitContinueWithoutCoverage() {
        // Shown through parentFragmentManager, while the search dialog above uses the activity's
        // fragment manager.
        WorkflowInsuranceSoftCloseDialogFragment.display(
            parentFragmentManager,
            workflowViewModel.origin.analyticsValue,
        )
        insuranceSelectionViewModel.trackContinueWithoutCoverageClicked(workflowViewModel.origin.analyticsValue)
    }

    private fun submitHardCloseInsurance() {
        // Skips with true, so the view model builds skip data rather than the selection.
        submitScreen(true)
    }

    private fun submitScreen(isSkip: Boolean) {
        workflowViewModel.submitScreen(
            WorkflowAction.SUBMIT,
            insuranceSelectionViewModel.getSelectedInsuranceScreenData(isSkip),
        )
    }

    private fun submitSelectedInsurance() {
        // Tracking runs after the submission request has been made.
        submitScreen(false)
        insuranceSelectionViewModel.trackInsuranceSelected(workflowViewModel.origin.analyticsValue)
    }
}
