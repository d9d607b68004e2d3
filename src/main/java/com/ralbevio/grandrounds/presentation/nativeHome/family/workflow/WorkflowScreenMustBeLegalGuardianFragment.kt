/*
 * Shows a workflow screen telling the user a recipient cannot be added, with the recipient's name,
 * optional age and a prohibition icon taken from a ScreenAction.MustBeLegalGuardian. After the
 * binding is created, onViewCreated wires a Done button that submits to the shared
 * workflowViewModel and a linked description that logs a support click and asks a BaseActivity to
 * go home on tab index 2, tagged with this screen's ScreenTag name. Unlike the sibling screens it
 * does not provide page attributes.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.workflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.FragmentScreenMustBeLegalGuardianBinding
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment

import extensions.click

import analytics.AnalyticsTracker
import spans.setLinkedText

import workflow.ScreenAction
import workflow.ScreenInfo
import workflow.ScreenTag
import workflow.WorkflowAction

import bindings.BindingDelegate
import bindings.BindingFragment

import unnamed.EmptyDateValue

class WorkflowScreenMustBeLegalGuardianFragment : BaseWorkflowScreenFragment(),
    BindingFragment<FragmentScreenMustBeLegalGuardianBinding> by BindingDelegate() {

    override val titleTextAndNeedShow: Pair<String, Boolean>
        get() = getString(R.string.must_be_guardian_screen_title) to true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = initBinding(this) { FragmentScreenMustBeLegalGuardianBinding.inflate(inflater, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        AnalyticsTracker.track("View Enrollment Caregiver Authorization Declined", null)
    }

    /**
     * Null name parts become empty strings, so the template always receives two arguments.
     */
    private fun getNameString(firstName: String?, lastName: String?): CharSequence =
        getString(R.string.full_name_template, firstName ?: "", lastName ?: "")
    /**
     * The tag is the name of WORKFLOW_SCREEN, so it changes with that constant.
     */
    private fun getTagText() = WORKFLOW_SCREEN.name

    /**
     * If the host activity is not a BaseActivity, the safe cast yields null and nothing happens;
     * otherwise takeToHome gets the tag text and tab index 2.
     */
    private fun openMessageTab() =
        (requireActivity() as? BaseActivity)?.takeToHome(getTagText(), tabToOpen = 2)

    private fun setDataToUI(params: ScreenAction.MustBeLegalGuardian) =
        with(binding.viewRecipient) {
            patientInfoView.text = getNameString(params.firstName, params.lastName)
            // The icon is set in code for this screen on each setDataToUI call.
            iconView.setImageResource(R.drawable.ic_prohibition_sign_regular)
            // With a null age the subtitle is left as the layout set it.
            params.age?.let {
                patientSubtitle.isVisible = true
                // The age serves as both plural quantity and format argument, so age 3 selects the
                // plural form and prints 3.
                patientSubtitle.text =
                    resources.getQuantityString(R.plurals.custodial_age_1_and_over_TEMPLATE, it, it)
            }
        }

    override fun setupView(screen: ScreenInfo) {
        (screen.screenAction as? ScreenAction.MustBeLegalGuardian)
            ?.let { setDataToUI(it) }
    }

    private fun setListeners() = with(binding) {
        btnPositive.click {
            AnalyticsTracker.track("Click Enrollment Caregiver Authorization Declined Done", null)
            submitScreen(WorkflowAction.SUBMIT)
        }
        // The lambda given to setLinkedText is this screen's only path to openMessageTab, and it
        // logs its analytics event before navigating.
        noExplanationDescription.setLinkedText(
            R.string.caregiver_modal_no_explanation_description,
            R.color.ih_fg_brand_base,
        ) {
            AnalyticsTracker.track("Click Enrollment Caregiver Authorization Declined Contact Support", null)
            openMessageTab()
        }
    }

    private fun submitScreen(action: WorkflowAction) =
        workflowViewModel.submitScreen(action, EmptyDateValue)

    companion object {
        fun newInstance() = WorkflowScreenMustBeLegalGuardianFragment()
        // Kept private in the companion so getTagText can read it without the tag being exposed
        // outside the class.
        private val WORKFLOW_SCREEN = ScreenTag.MUST_BE_LEGAL_GUARDIAN_DISPLAY
    }
}
