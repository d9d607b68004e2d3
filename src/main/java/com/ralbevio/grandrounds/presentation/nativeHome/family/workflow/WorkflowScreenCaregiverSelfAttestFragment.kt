/*
 * Shows a workflow confirmation screen that asks the user to confirm or decline for a recipient
 * whose name and optional age come from a ScreenAction.SelfAttest. onCreateView creates the
 * binding before onViewCreated wires the two buttons and logs a view event. Confirm sends SUBMIT
 * and decline sends BACK to the shared workflowViewModel, each after logging its own analytics
 * click. Page name, journey and team are reported through PageAttributesProvider.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.workflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import performance.PageAttributesProvider

import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.FragmentScreenCaregiverSelfAttestBinding
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment

import extensions.click

import analytics.AnalyticsTracker

import workflow.ScreenAction
import workflow.ScreenInfo
import workflow.WorkflowAction

import bindings.BindingDelegate
import bindings.BindingFragment

import unnamed.EmptyDateValue

class WorkflowScreenCaregiverSelfAttestFragment : BaseWorkflowScreenFragment(),
    PageAttributesProvider,
    BindingFragment<FragmentScreenCaregiverSelfAttestBinding> by BindingDelegate() {

    /**
     * Rebuilt on every read with a single-team list.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Self Attest Caregiver",
            EssentialJourney.MANAGE_CARE,
            listOf(IHTeam.GROWTH)
        )

    override val titleTextAndNeedShow: Pair<String, Boolean>
        get() = getString(R.string.caregiver_screen_title) to true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = initBinding(this) { FragmentScreenCaregiverSelfAttestBinding.inflate(inflater, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        AnalyticsTracker.track("View Enrollment Caregiver Authorization", null)
    }

    /**
     * Null name parts become empty strings, so a recipient with only a first name still formats,
     * with an empty second argument.
     */
    private fun getNameString(firstName: String?, lastName: String?): CharSequence =
        getString(R.string.full_name_template, firstName ?: "", lastName ?: "")

    private fun setDataToUI(params: ScreenAction.SelfAttest) = with(binding) {
        viewRecipient.patientInfoView.text =
            getNameString(params.firstName, params.lastName)
        // With a null age the subtitle's visibility and text are left as the layout set them; with
        // an age it is shown.
        params.age?.let {
            viewRecipient.patientSubtitle.isVisible = true
            // The age is both the quantity that picks the plural form and the format argument, so
            // age 1 selects the singular form and prints 1.
            viewRecipient.patientSubtitle.text =
                resources.getQuantityString(R.plurals.custodial_age_1_and_over_TEMPLATE, it, it)
        }
    }

    /**
     * Only a SelfAttest action fills the view; other actions are ignored.
     */
    override fun setupView(screen: ScreenInfo) {
        (screen.screenAction as? ScreenAction.SelfAttest)
            ?.let { setDataToUI(it) }
    }

    private fun setListeners() = with(binding) {
        btnPositive.click {
            AnalyticsTracker.track("Click Enrollment Caregiver Authorization Confirm", null)
            submitScreen(WorkflowAction.SUBMIT)
        }
        // Declining goes BACK in the workflow rather than submitting.
        btnNegative.click {
            AnalyticsTracker.track("Click Enrollment Caregiver Authorization Decline", null)
            submitScreen(WorkflowAction.BACK)
        }
    }

    /**
     * Both buttons pass EmptyDateValue with their action.
     */
    private fun submitScreen(action: WorkflowAction) =
        workflowViewModel.submitScreen(action, EmptyDateValue)

    companion object {
        fun newInstance() = WorkflowScreenCaregiverSelfAttestFragment()
    }
}
