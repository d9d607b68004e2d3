/*
 * Runs a retry screen for identity verification that collects first name, last name, date of birth
 * and a variable set of verification answers, then sends them to the workflow view model. Screen
 * data comes through setupView, which fills the fixed fields and builds one input per question,
 * keeping each input paired with its question. The Next button checks every field and submits only
 * when all pass; Skip submits straight away with the skip flag set. Analytics events for views and
 * actions add the question field values from the current screen model. The binding must exist
 * before setupView runs, since updateUI reads it.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment

import analytics.trackScreenError
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.R as GrandRoundsR
import com.ralbevio.grandrounds.databinding.FragmentScreenRetryVerificationBinding
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.helpers.VerificationFieldHelper
import com.ralbevio.grandrounds.helpers.textWatcher.DateTextWatcher
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment
import com.ralbevio.grandrounds.views.designSystem.TextInputField
import extensions.setOnClick
import validation.DateValidation
import validation.UserFlowType
import workflow.QuestionField
import workflow.ScreenAction
import workflow.ScreenInfo
import workflow.ScreenTag
import workflow.VerificationQuestion
import workflow.WorkflowAction
import bindings.BindingDelegate
import bindings.BindingFragment
import unnamed.DateValue
import unnamed.EmptyDateValue
import unnamed.SubmissionData

class WorkflowScreenRetryVerificationFragment :
    BaseWorkflowScreenFragment(),
    BindingFragment<FragmentScreenRetryVerificationBinding> by BindingDelegate() {

    companion object {
        private val WORKFLOW_SCREEN = ScreenTag.RETRY_VERIFICATION

        @JvmStatic
        fun newInstance() = WorkflowScreenRetryVerificationFragment()
    }

    /**
     * Links each added input to its question, in question order, so validation and answer
     * collection can walk the same list. Only addVerificationField adds entries, and nothing in
     * this class removes them.
     */
    private val verificationFieldPairs = mutableListOf<Pair<TextInputField, VerificationQuestion>>()

    /**
     * The helper supplies the input type, validator and text watcher for the question. The field
     * starts with the question's value, or an empty string when there is none.
     */
    private fun addVerificationField(question: VerificationQuestion) {
        val inputField = TextInputField(requireContext()).apply {
            val value = question.value ?: ""
            setupView(
                title = question.label,
                hint = question.placeholder ?: "",
                defaultText = value,
                description = question.description ?: "",
                type = VerificationFieldHelper.getInputType(question),
                validator = VerificationFieldHelper.getValidator(question),
                textWatcher = VerificationFieldHelper.getTextChangedListener(question, this, value),
            )
        }

        binding.verificationFieldsContainer.addView(inputField)
        verificationFieldPairs.add(Pair(inputField, question))
    }

    /**
     * SS_LAST_4 questions get the SSN message; every other field type gets the generic empty-field
     * message.
     */
    private fun getErrorMessage(question: VerificationQuestion): String =
        when (question.field) {
            QuestionField.SS_LAST_4 -> getString(R.string.ssn_error_invalid)
            else -> getString(R.string.error_message_empty_field)
        }

    /**
     * The date-of-birth text is split on "/" and read as day/month/year, so "15/03/1990" gives
     * dobDay 15, dobMonth 3 and dobYear 1990. Any text that doesn't split into exactly three
     * parts, blank text included, gives EmptyDateValue. Answers are read from
     * verificationFieldPairs in order.
     */
    private fun getSubmissionData(skip: Boolean = false): DateValue {
        val dobParts: List<String> = binding.dobField.getText()?.split("/") ?: emptyList()
        return if (dobParts.size == 3) {
            SubmissionData(
                firstName = binding.firstNameField.getText() ?: "",
                lastName = binding.lastNameField.getText() ?: "",
                dobMonth = dobParts[1].toInt(),
                dobDay = dobParts[0].toInt(),
                dobYear = dobParts[2].toInt(),
                verificationAnswers = verificationFieldPairs.map { VerificationFieldHelper.getAnswer(it) },
                skip = skip,
            )
        } else {
            EmptyDateValue
        }
    }

    override val eventScreenTagForAnalytic: ScreenTag
        get() = WORKFLOW_SCREEN

    override val titleTextAndNeedShow: Pair<String, Boolean>
        get() = getString(R.string.retry_verification_screen_title) to true
    /**
     * Screen name passed to error tracking in updateUI.
     */
    private val tagText get() = WORKFLOW_SCREEN.name

    /**
     * Name fields pass only when not null or blank. The date validator passes when DateValidation
     * returns no error, using rules for the dependent or regular flow.
     */
    private fun initializeView() {
        binding.apply {
            firstNameField.updateInputValidator { !it.isNullOrBlank() }
            lastNameField.updateInputValidator { !it.isNullOrBlank() }

            val flowType =
                if (workflowViewModel.isDependentFlow) {
                    UserFlowType.DEPENDANT
                } else {
                    UserFlowType.REGULAR_USER
                }

            dobField.setupView(
                title = getString(R.string.date_of_birth),
                type = InputType.TYPE_CLASS_NUMBER,
                validator = {
                    DateValidation.error(
                        dobField.getText().toString(),
                        requireContext(),
                        flowType,
                    ) == null
                },
                textWatcher = DateTextWatcher(dobField),
            )
        }
    }

    /**
     * Returns true when the field is invalid, so callers can OR the results together. As a side
     * effect it shows or clears the field's error.
     */
    private fun setErrorState(
        inputField: TextInputField,
        errorMessage: String,
    ) = if (inputField.isValid()) {
        inputField.updateErrorState(false)
        false
    } else {
        inputField.updateErrorState(true, errorMessage)
        true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = initBinding(this, FragmentScreenRetryVerificationBinding.inflate(inflater, container, false), null)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        setListeners()
    }

    private fun setListeners() {
        binding.apply {
            // Submission waits for validation, but the Next action event is sent whether or not
            // validation passed.
            nextButton.setOnClick {
                if (validateFormFields()) {
                    submitScreen()
                }

                submitActionEvent(GrandRoundsR.id.action_next, "")
            }

            // Skip bypasses validation, so the submitted data may be EmptyDateValue or contain
            // blank names.
            skipButton.setOnClick {
                submitScreen(skip = true)
                submitActionEvent(GrandRoundsR.id.action_skip, "")
            }
        }
    }

    /**
     * setErrorState is placed to the left of "|| isInvalid" so it runs for every field even after
     * one has failed. With the operands reversed, short-circuiting would skip later fields and
     * leave their errors hidden.
     */
    private fun validateFormFields(): Boolean {
        var isInvalid = false
        binding.apply {
            isInvalid =
                setErrorState(
                    inputField = firstNameField,
                    errorMessage = getString(R.string.name_screen_legal_first_name_input_error),
                ) || isInvalid
            isInvalid =
                setErrorState(
                    inputField = lastNameField,
                    errorMessage = getString(R.string.name_screen_legal_last_name_input_error),
                ) || isInvalid

            val flowType =
                if (workflowViewModel.isDependentFlow) {
                    UserFlowType.DEPENDANT
                } else {
                    UserFlowType.REGULAR_USER
                }
            val dobErrorMsg =
                DateValidation.error(
                    dobField.getText().toString(),
                    requireContext(),
                    flowType,
                )
            // dobErrorMsg is null only when the date passes, and then setErrorState clears the
            // error, so the empty-string fallback is never shown.
            isInvalid =
                setErrorState(
                    inputField = dobField,
                    errorMessage = dobErrorMsg ?: "",
                ) || isInvalid

            // Validate verification fields
            isInvalid =
                verificationFieldPairs.map { pair ->
                    setErrorState(inputField = pair.first, errorMessage = getErrorMessage(pair.second))
                }.any { it } || isInvalid
        }

        return !isInvalid
    }

    /**
     * Fills the fixed fields from the parameters, adds one input per question, and shows the
     * screen error and sends it to analytics when one is present.
     */
    private fun updateUI(parameters: ScreenAction.VerificationParameters) {
        binding.apply {
            firstNameField.setText(parameters.firstNameValue)
            lastNameField.setText(parameters.lastNameValue)

            dobField.setText(
                Utils.getDobString(
                    parameters.dobMonthValue,
                    parameters.dobDayValue,
                    parameters.dobYearValue,
                ),
            )

            // A null question list adds no verification inputs.
            parameters.questions?.forEach { question ->
                addVerificationField(question)
            }
        }

        if (!parameters.errorMsg.isNullOrBlank()) {
            binding.screenErrorMessage.setText(parameters.errorMsg)
            ampli.trackScreenError(tagText, parameters.errorMsg ?: "")
        }
    }

    private fun submitScreen(skip: Boolean = false) {
        workflowViewModel.submitScreen(
            WorkflowAction.SUBMIT,
            getSubmissionData(skip),
            getString(R.string.verification_loading_message),
            getString(R.string.verification_loading_description),
        )
    }

    override fun submitActionEvent(
        @IdRes action: Int,
        vararg extras: String,
    ) {
        // For Next, any extras the caller passed are replaced by the field values of the current
        // screen's questions; every other action is sent with no extras.
        if (action == GrandRoundsR.id.action_next) {
            // Reads the questions again from the view model's screen model, not from
            // verificationFieldPairs, so the event reflects the screen action as received.
            val parameters = workflowViewModel.screenModel?.screenAction as? ScreenAction.VerificationParameters
            val additionalParams =
                parameters?.questions?.map { it.field.value }?.toTypedArray()
                    ?: emptyArray()

            super.submitActionEvent(action, *additionalParams)
        } else {
            super.submitActionEvent(action)
        }
    }

    override fun submitScreenViewEvent() {
        val parameters = workflowViewModel.screenModel?.screenAction as? ScreenAction.VerificationParameters
        // mapNotNull drops questions whose field value is null before they become event extras.
        val fieldsFilled =
            parameters?.questions?.mapNotNull { it.field.value }?.toTypedArray()
                ?: emptyArray()

        workflowViewModel.submitScreenViewEvent(
            GrandRoundsR.id.action_view,
            eventScreenTagForAnalytic,
            *fieldsFilled
        )
    }

    /**
     * Screens whose action is not VerificationParameters leave the view unchanged.
     */
    override fun setupView(screen: ScreenInfo) {
        val parameters = screen.screenAction as? ScreenAction.VerificationParameters
        if (parameters != null) {
            updateUI(parameters)
        }
    }
}
