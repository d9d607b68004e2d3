/*
 * Shows a fixed screen that blocks re-enrollment, with a title and one go-home button. Once the
 * view exists, it wires the button and sends an analytics event for viewing this screen. Tapping
 * the button submits the screen with SUBMIT and an empty value to the shared workflowViewModel,
 * and the workflow picks the next step. ScreenInfo is ignored, so no server data changes what
 * appears.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindings.BindingDelegate
import bindings.BindingFragment
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ViewEnrollmentBlockReenrollmentScreenEvent
import com.ralbevio.grandrounds.databinding.FragmentScreenBlockReEnrollmentUpcomingCareBinding
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment
import unnamed.EmptyDateValue
import ui.onClick
import workflow.ScreenInfo
import workflow.ScreenTag
import workflow.WorkflowAction

class WorkflowScreenBlockEnrollmentUpcomingCareFragment : BaseWorkflowScreenFragment(), BindingFragment<FragmentScreenBlockReEnrollmentUpcomingCareBinding> by BindingDelegate() {

    companion object {
        @JvmStatic
        fun newInstance(): WorkflowScreenBlockEnrollmentUpcomingCareFragment = WorkflowScreenBlockEnrollmentUpcomingCareFragment()

        private val WORKFLOW_SCREEN = ScreenTag.BLOCK_ENROLLMENT_UPCOMING_CARE
    }

    /**
     * The analytics tag is always the companion constant BLOCK_ENROLLMENT_UPCOMING_CARE.
     */
    override val eventScreenTagForAnalytic: ScreenTag get() = WORKFLOW_SCREEN

    /**
     * The true flag makes the title always shown.
     */
    override val titleTextAndNeedShow: Pair<String, Boolean> get() {
        return Pair(getString(R.string.screen_block_re_enrollment_title), true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated unattached, and the binding is stored so setListeners can reach
        // btnGoHome later.
        return initBinding(this, FragmentScreenBlockReEnrollmentUpcomingCareBinding.inflate(inflater, container, false), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        // Fires on every view creation, so a rebuilt view logs the view event again.
        ViewEnrollmentBlockReenrollmentScreenEvent().emitEvent()
    }

    private fun setListeners() {
        binding.btnGoHome.onClick {
            // No answer is collected here, so EmptyDateValue is sent.
            workflowViewModel.submitScreen(WorkflowAction.SUBMIT, EmptyDateValue)
        }
    }

    /**
     * Intentionally empty, since nothing on this screen depends on ScreenInfo.
     */
    override fun setupView(screen: ScreenInfo) = Unit
}
