/*
 * Builds a verification screen from a ScreenAction.VerificationFields: a header, an optional
 * subheader, an error banner and one TextInputField per question, added to a container at runtime.
 * Each new field is stored with its question in verificationFieldPairs. That list is the shared
 * state: every text change re-checks all pairs to enable or disable Next, and Next reads the same
 * pairs, in order, to build the SubmissionDataList sent through workflowViewModel. In a dependent
 * flow, the header and description are rewritten from the dependent's relationship. The pairs are
 * filled only by setupView, so validation and submission see only fields created there.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment

import analytics.trackErrorMessage
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.solrador.android.patient.R as PatientR
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.FragmentScreenVerificationFieldsBinding
import com.ralbevio.grandrounds.extensions.isTalkbackEnabled
import com.ralbevio.grandrounds.extensions.showKeyboard
import com.ralbevio.grandrounds.helpers.VerificationFieldHelper
import com.ralbevio.grandrounds.presentation.nativeHome.family.model.toDisplayableText
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import com.ralbevio.grandrounds.views.designSystem.TextInputField
import dagger.hilt.android.AndroidEntryPoint
import featureflags.FeatureFlagClient
import javax.inject.Inject
import unnamed.SubmissionData
import unnamed.SubmissionDataList
import bindings.BindingDelegate
import bindings.BindingFragment
import viewextensions.setOnClickAction
import workflow.ScreenAction
import workflow.ScreenInfo
import workflow.ScreenTag
import workflow.VerificationQuestion
import workflow.WorkflowAction

@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment::class)
class WorkflowScreenVerificationFieldsFragment :
    Hilt_WorkflowScreenVerificationFieldsFragment(), BindingFragment<FragmentScreenVerificationFieldsBinding> by BindingDelegate() {
    @Inject
    lateinit var ffClient: FeatureFlagClient

    override var inputControlsShouldCoverContent: Boolean = false
    /**
     * Holds each field created at runtime with the question it answers, in question order;
     * shouldEnableNextButton and submissionData both read it.
     */
    private val verificationFieldPairs = mutableListOf<Pair<TextInputField, VerificationQuestion>>()

    companion object {
        private val WORKFLOW_SCREEN =
            ScreenTag.VERIFICATION_FIELDS

        @JvmStatic
        fun newInstance() = WorkflowScreenVerificationFieldsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentScreenVerificationFieldsBinding.inflate(inflater, container, false)

        // Returns the root view from the delegate; other methods reach the views through the
        // binding property.
        return initBinding(this, binding, null)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so nextButton can be wired before setupView fills in the
        // fields.
        setListeners()
    }

    override fun setupView(screen: ScreenInfo) {
        val binding = binding
        val action = screen.screenAction as? ScreenAction.VerificationFields

        action?.let {
            // Set header and description
            binding.screenHeader.text = action.header
            // A blank subheader hides the description. The header and description text set in this
            // block are replaced further down by resource strings in both branches, so only this
            // visibility change keeps its effect.
            if (action.subheader.isNullOrBlank()) {
                binding.screenDescription.visibility = View.GONE
            } else {
                action.subheader?.let {
                    binding.screenDescription.text = it
                }
            }

            // Set error message
            val errorMsgEmpty = action.errorMsg.isNullOrBlank()
            // The banner's visibility also gates Next: shouldEnableNextButton returns false while
            // errorMsgView is visible.
            binding.errorMsgIcon.visibility = if (errorMsgEmpty) View.GONE else View.VISIBLE
            binding.errorMsgView.visibility = if (errorMsgEmpty) View.GONE else View.VISIBLE
            action.errorMsg?.let { errorMsg ->
                binding.errorMsgView.text = errorMsg
                // A null message sets no text and logs nothing, and a blank one sets text but logs
                // nothing, so only a real message is tracked.
                if (!errorMsgEmpty) {
                    // Log error msg analytics event
                    ampli.trackErrorMessage(tagText, errorMsg)
                }
            }

            // Add verification fields dynamically
            val verificationQuestions = action.questions
            // Traces the focus choice for three questions with TalkBack off: the first call gets
            // null, returns its EditText and keeps it. Calls two and three get a non-null value
            // and return null, so the elvis keeps the first field. With TalkBack on, takeIf always
            // fails, so the value stays null and every call gets null.
            var verificationFieldToFocus: View? = null
            verificationQuestions?.forEach { question ->
                verificationFieldToFocus =
                    addVerificationField(question, verificationFieldToFocus)?.takeIf {
                        verificationFieldToFocus == null
                            && !requireContext().isTalkbackEnabled()
                    } ?: verificationFieldToFocus
            }
        }

        // Set header and description for the title and description if dependent flow
        if (workflowViewModel.isDependentFlow) {
            // A missing relationship becomes an empty string, so the dependent format strings are
            // still filled instead of failing.
            val dependentRel =
                workflowViewModel.dependentRelationship?.toDisplayableText(requireContext())
                    ?.lowercase() ?: ""
            binding.screenHeader.text =
                getString(PatientR.string.verification_fields_screen_for_dependent_header, dependentRel)
            binding.screenDescription.text =
                getString(
                    PatientR.string.verification_fields_screen_for_dependent_description,
                    dependentRel,
                )
        } else {
            binding.screenHeader.text = getString(PatientR.string.verification_fields_screen_header)
            binding.screenDescription.text = getString(PatientR.string.verification_fields_screen_description)
        }

        // With TalkBack on, no field took focus above; focus goes to the activity title instead.
        if (requireContext().isTalkbackEnabled()) {
            setUpAccessibility()
        }
    }

    override val titleTextAndNeedShow: Pair<String, Boolean>
        get() = Pair(getString(PatientR.string.verification_fields_screen_title), true)

    override fun submitScreenViewEvent() {
        val action = workflowViewModel.screenModel?.screenAction as? ScreenAction.VerificationFields
        val questions = action?.questions
        // The field value of each question goes to the view event as varargs; the list is empty
        // when the current screen isn't a verification screen.
        val coveredValues =
            if (action == null || questions == null) {
                emptyList<String>()
            } else {
                questions.map { it.field.value }
            }
        workflowViewModel.submitScreenViewEvent(
            R.id.action_view,
            eventScreenTagForAnalytic,
            *coveredValues.toTypedArray(),
        )
    }

    override val eventScreenTagForAnalytic: ScreenTag
        get() = WORKFLOW_SCREEN

    private fun addVerificationField(
        question: VerificationQuestion,
        fieldToFocus: View?,
    ): View? {
        val verificationField = TextInputField(requireContext())
        // A null prefilled value becomes an empty string, and that same default is given to both
        // the field and its change listener.
        val defaultText = question.value ?: ""
        verificationField.setupView(
            question.label,
            question.placeholder.orEmpty(),
            defaultText,
            question.description.orEmpty(),
            VerificationFieldHelper.getInputType(question),
            VerificationFieldHelper.getValidator(question),
            getTextChangedListener(question, defaultText, verificationField),
        )
        binding.verificationFieldsContainer.addView(verificationField)
        // The add order matches the order in the container and in the question list, and
        // submissionData keeps this order.
        verificationFieldPairs += Pair(verificationField, question)
        // Focus on the first input field added
        if (fieldToFocus == null) {
            val editText = verificationField.editText
            if (!requireContext().isTalkbackEnabled()) {
                editText.requestFocus()
                requireContext().showKeyboard(editText)
            }
            // The EditText is returned even when TalkBack blocks the focus request, so setupView's
            // takeIf makes the final choice.
            return editText
        }
        return null
    }

    private fun getTextChangedListener(
        question: VerificationQuestion,
        defaultText: String,
        verificationField: TextInputField,
    ): TextWatcher =
        VerificationFieldHelper
            .getTextChangedListener(question, verificationField, defaultText) {
                // Any keystroke re-validates every field, not just this one, because Next depends
                // on all of them at once.
                binding.nextButton.isEnabled = shouldEnableNextButton()
            }

    private fun setListeners() {
        binding.nextButton.setOnClickAction {
            submitScreen()
            // The screen is submitted before the analytics action event is recorded.
            workflowViewModel.submitActionEvent(R.id.action_next, eventScreenTagForAnalytic)
        }
    }

    private fun submitScreen() {
        // Null marks a non-dependent flow and picks the generic loading message; a dependent flow
        // whose relationship is unknown gets an empty string and still uses the dependent wording.
        val dependentDisplayableRel =
            if (workflowViewModel.isDependentFlow) {
                workflowViewModel.dependentRelationship?.toDisplayableText(
                    requireContext(),
                )?.lowercase() ?: ""
            } else {
                null
            }
        val progressLoadingMessage =
            dependentDisplayableRel?.let {
                getString(
                    PatientR.string.verification_loading_for_dependent_message,
                    getString(
                        PatientR.string.verification_loading_for_dependent_format,
                        it,
                    ),
                )
            } ?: getString(PatientR.string.verification_loading_message)
        // submissionData is a computed property, so answers are read from the fields as they stand
        // at the moment Next is tapped.
        workflowViewModel.submitScreen(
            WorkflowAction.SUBMIT,
            submissionData,
            progressLoadingMessage,
            getString(PatientR.string.verification_loading_description),
        )
    }

    private fun shouldEnableNextButton(): Boolean {
        // A visible error banner disables Next whatever the inputs hold. With no fields, all() is
        // true, so only the banner decides.
        val isAllInputsValid =
            binding.errorMsgView.isVisible.not() &&
                verificationFieldPairs.all { (field, _) -> field.isValid() }

        // The flag is read on every check. When it is on, each pair must also pass validateRegex
        // on top of the field's own validator.
        val enableCoverageRegex = ffClient.isFeatureEnabled("enable-coverage-verification-regex")
        return (
            if (enableCoverageRegex) {
                isAllInputsValid && verificationFieldPairs.all(VerificationFieldHelper::validateRegex)
            } else {
                isAllInputsValid
            }
        )
    }

    // Accessibility
    private fun setUpAccessibility() {
        // Only move the focus to the title if talkback is on
        (activity as? WorkflowActivity)?.focusAccessibilityTitle()
    }

    private val submissionData: SubmissionDataList
        get() {
            val valuesList =
                verificationFieldPairs.map { pair ->
                    VerificationFieldHelper.getAnswer(pair)
                }
            // Each pair yields one answer through VerificationFieldHelper.getAnswer, kept in field
            // order.
            return SubmissionDataList(valuesList)
        }

    private val tagText: String
        get() = WORKFLOW_SCREEN.name
}
