/*
 * Shows a workflow success screen that names the person carried by a ScreenAction.BecameCaregiver
 * and lets the user continue. The view binding is created in onCreateView, and onViewCreated then
 * wires the button and logs a view event, so both steps rely on binding already existing. The
 * positive button logs a click and sends SUBMIT to the shared workflowViewModel. The screen also
 * reports a page name, journey and team through PageAttributesProvider.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.workflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import performance.PageAttributesProvider

import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.FragmentScreenBecameCaregiverBinding
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment

import extensions.click

import analytics.AnalyticsTracker

import workflow.ScreenAction
import workflow.ScreenInfo
import workflow.WorkflowAction

import bindings.BindingDelegate
import bindings.BindingFragment

import unnamed.EmptyDateValue

class WorkflowScreenBecameCaregiverFragment : BaseWorkflowScreenFragment(), PageAttributesProvider,
    BindingFragment<FragmentScreenBecameCaregiverBinding> by BindingDelegate() {

    /**
     * A new PageAttributes is built on every read, with a single-team list.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Become Caregiver",
            EssentialJourney.MANAGE_CARE,
            listOf(IHTeam.GROWTH)
        )

    /**
     * The title text is paired with true on every read.
     */
    override val titleTextAndNeedShow: Pair<String, Boolean>
        get() = getString(R.string.status_confirmed) to true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = initBinding(this) { FragmentScreenBecameCaregiverBinding.inflate(inflater, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        AnalyticsTracker.track("View Enrollment Caregiver Authorization Complete", null)
    }

    private fun setDataToUI(params: ScreenAction.BecameCaregiver) {
        // A null name becomes an empty string, so the title template still formats, just without a
        // name.
        binding.successTitle.text =
            getString(R.string.caregiver_modal_success_title, params.name ?: "")
    }

    /**
     * Any screenAction that is not BecameCaregiver leaves the title untouched.
     */
    override fun setupView(screen: ScreenInfo) {
        (screen.screenAction as? ScreenAction.BecameCaregiver)
            ?.let { setDataToUI(it) }
    }

    private fun setListeners() {
        binding.btnPositive.click {
            AnalyticsTracker.track("Click Enrollment Caregiver Authorization Complete View Family Member", null)
            submitScreen(WorkflowAction.SUBMIT)
        }
    }

    /**
     * Each action is sent with EmptyDateValue.
     */
    private fun submitScreen(action: WorkflowAction) =
        workflowViewModel.submitScreen(action, EmptyDateValue)

    companion object {
        // No arguments are taken; screen data arrives through setupView instead of a Bundle.
        fun newInstance() = WorkflowScreenBecameCaregiverFragment()
    }
}
