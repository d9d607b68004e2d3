/*
 * Shows a screen saying coverage could not be verified, with two choices. Contact us dials a fixed
 * phone number and logs an action_next event, but it does not submit, so the workflow stays on
 * this screen. Continue without coverage submits the screen with SUBMIT and an empty value, then
 * logs an action_skip event. Action ids come from the imported R, and the title string comes from
 * the fully qualified patient R package.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindings.BindingDelegate
import bindings.BindingFragment
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.FragmentScreenCoverageNotVerifiedBinding
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment
import phone.callNumber
import unnamed.EmptyDateValue
import ui.onClick
import workflow.ScreenInfo
import workflow.ScreenTag
import workflow.WorkflowAction

class WorkflowScreenCoverageNotVerifiedFragment : BaseWorkflowScreenFragment(), BindingFragment<FragmentScreenCoverageNotVerifiedBinding> by BindingDelegate() {

    /**
     * Analytics events from both buttons carry this fixed COVERAGE_NOT_VERIFIED tag.
     */
    override val eventScreenTagForAnalytic: ScreenTag get() = WORKFLOW_SCREEN

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return initBinding(this, FragmentScreenCoverageNotVerifiedBinding.inflate(inflater, container, false), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
    }

    override val titleTextAndNeedShow: Pair<String, Boolean> get() {
        // The title is always shown.
        return Pair(getString(com.solrador.android.patient.R.string.coverage_not_verified_screen_title), true)
    }

    /**
     * Left empty, so ScreenInfo does not affect this screen.
     */
    override fun setupView(screenInfo: ScreenInfo) {
    }

    private fun setListeners() {
        with(binding) {
            contactUsButton.onClick {
                // Dialing uses requireContext, which needs the fragment to be attached.
                requireContext()
                    .callNumber("1-800-555-0199")

                workflowViewModel.submitActionEvent(R.id.action_next, eventScreenTagForAnalytic)
            }

            continueWithoutCoverageButton.onClick {
                // The submit is sent before the skip event is logged.
                workflowViewModel.submitScreen(WorkflowAction.SUBMIT, EmptyDateValue)

                workflowViewModel.submitActionEvent(R.id.action_skip, eventScreenTagForAnalytic)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): WorkflowScreenCoverageNotVerifiedFragment = WorkflowScreenCoverageNotVerifiedFragment()

        private val WORKFLOW_SCREEN = ScreenTag.COVERAGE_NOT_VERIFIED
    }
}
