package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.ralbevio.core.feature.navigation.destination.MxUiWorkflowNavDestination.WorkflowOrigin
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.FragmentScreenCustomerSelectionBinding
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import workflow.WorkflowAction
import workflow.ScreenAction
import workflow.ScreenInfo
import workflow.ScreenTag
import flow.FlowCollection
import bindings.BindingDelegate
import bindings.BindingFragment
import analytics.AnalyticsTracker
import performance.PageAttributesProvider
import ui.setOnSingleClickListener

class WorkflowScreenCustomerSelectionFragment :
    BaseWorkflowScreenFragment(),
    BindingFragment<FragmentScreenCustomerSelectionBinding> by BindingDelegate(),
    PageAttributesProvider {
    /**
     * Scoped to the activity, so this view model outlives the fragment's view and is shared with
     * any other activityViewModels() user in the same activity.
     */
    private val customerSelectionViewModel: WorkflowCustomerSelectionViewModel by activityViewModels()

    override val eventScreenTagForAnalytic
        get() = WORKFLOW_SCREEN_TAG

    companion object {
        const val IS_FROM_MIGRATION_CHECK = "IS_FROM_MIGRATION_CHECK"

        private val WORKFLOW_SCREEN_TAG = ScreenTag.CUSTOMER_SELECTION

        fun newInstance(isFromMigrationCheck: Boolean) =
            WorkflowScreenCustomerSelectionFragment().apply {
                arguments = bundleOf(IS_FROM_MIGRATION_CHECK to isFromMigrationCheck)
            }
    }

    /**
     * Under the experiment, the health insurance card replaces the try-health-insurance button and
     * leads to the same skip submission. The skip CTA also marks the submission as the experiment
     * skip.
     */
    private fun checkForSkipEnrollmentExperiment() {
        if (customerSelectionViewModel.isSkipEnrollmentFFEnabled()) {
            binding.addHealthInsuranceCard.isVisible = true
            binding.ctaSkipEnrollment.isVisible = true
            binding.notCoveredQuestion.isVisible = false
            binding.tryHealthInsuranceButton.isVisible = false
            binding.addHealthInsuranceCard.setOnSingleClickListener { submitWithoutCustomerSelection() }
            binding.ctaSkipEnrollment.setOnSingleClickListener { submitWithSkippingEnrollmentExp() }
        }
    }

    /**
     * A detached fragment (null activity) or a host other than WorkflowActivity makes the cast
     * throw, and both cases count as not sign-up.
     */
    private fun isSignUpFlow(): Boolean {
        try {
            val workflowActivity = activity as WorkflowActivity
            return workflowActivity.origin == WorkflowOrigin.SignUp
        } catch (e: ClassCastException) {
            return false
        } catch (e: NullPointerException) {
            return false
        }
    }

    private fun setListeners() {
        with(binding) {
            employerSearch.setOnSingleClickListener {
                activity?.supportFragmentManager?.run {
                    CustomerSearchDialogFragment.display(this, workflowViewModel.origin.analyticsValue)
                }
            }

            tryHealthInsuranceButton.setOnSingleClickListener {
                submitWithoutCustomerSelection()
            }

            // Bound to viewLifecycleOwner so the observer is dropped with the view and not stacked
            // when the view is recreated.
            customerSelectionViewModel.selectedCustomer.observe(viewLifecycleOwner) { customer ->
                employerSearch.run {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_fail_circle, 0)
                    setText(customer.customerOption.name)
                }
            }
        }
        // View model events go to the same submit paths as the buttons, so both routes produce
        // identical screen data and tracking.
        FlowCollection.collectWithLifecycle(this, customerSelectionViewModel.eventFlow) { event ->
            when (event) {
                WorkflowCustomerSelectionViewModel.Event.ContinueWithoutCustomerSelection -> {
                    submitWithoutCustomerSelection()
                }

                WorkflowCustomerSelectionViewModel.Event.SubmitResult -> {
                    submitSelectedCustomer()
                }
            }
        }
    }

    private fun submitScreen(
        isSkip: Boolean,
        isSkipEnrollmentExp: Boolean = false,
    ) {
        // The skip-enrollment flag is sent as true only in the sign-up flow, even when the feature
        // flag is on elsewhere.
        val isSkipEnrollmentFFEnabled = if (isSignUpFlow()) customerSelectionViewModel.isSkipEnrollmentFFEnabled() else false
        workflowViewModel.submitScreen(
            WorkflowAction.SUBMIT,
            customerSelectionViewModel.getCustomerSelectionScreenData(isSkip, isSkipEnrollmentExp, isSkipEnrollmentFFEnabled)
        )
    }

    private fun submitSelectedCustomer() {
        // Submission goes first. Tracking runs only after the screen data has been handed to the
        // workflow.
        submitScreen(false)
        customerSelectionViewModel.trackSelectEmployerCoverage(workflowViewModel.origin.analyticsValue)
    }

    private fun submitWithSkippingEnrollmentExp() {
        AnalyticsTracker.track("Click Enrollment Do Later", null)
        submitScreen(isSkip = true, isSkipEnrollmentExp = true)
    }

    private fun submitWithoutCustomerSelection() {
        submitScreen(isSkip = true)
        customerSelectionViewModel.trackTryHealthInsuranceButtonClick(workflowViewModel.origin.analyticsValue)
    }

    // region PageAttributesProvider
    override val pageAttributes
        get() = PageAttributes(
            "Workflow Customer Selection",
            EssentialJourney.REGISTRATION,
            IHTeam.ACQUISITION
        )
    // endregion

    override val titleTextAndNeedShow: Pair<String, Boolean> get() {
        return Pair(
            getString(com.solrador.android.patient.R.string.customer_selection_screen_title),
            true
        )
    }

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return initBinding(
            this,
            FragmentScreenCustomerSelectionBinding.inflate(inflater, container, false),
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()

        // Show the interstitial bottom sheet if the argument is true
        if (arguments?.getBoolean(IS_FROM_MIGRATION_CHECK) == true) {
            ConfirmCoverageDetailsInterstitialBottomSheet.display(parentFragmentManager)
        }

        // The experiment views keep their layout defaults outside sign-up.
        if (isSignUpFlow()) {
            checkForSkipEnrollmentExperiment()
        }
    }
    // endregion

    // region BaseWorkflowScreenFragment
    override fun setupView(screenInfo: ScreenInfo) {
        // Other screen actions are ignored. A null selection initializes with no preselected
        // customer.
        val data = screenInfo.screenAction as? ScreenAction.CustomerSelection ?: return
        customerSelectionViewModel.initializeCustomerList(
            data.options,
            data.selection?.customerID
        )
    }
    // endregion
}
