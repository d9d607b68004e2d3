/*
 * Keeps the insurance form's state. LoadAction fills labels, defaults and plan options from the
 * page context, SelectPlanType records the chosen plan, and SubmitAction validates every field
 * and, when all pass, emits a ContinueAction event carrying the page type and form JSON. The plan
 * is tracked twice: as a label in state for display, and as an option id in selectedPlanType for
 * the form. Until a LoadAction arrives, page and planTypeOptions are empty, so submits do nothing
 * and plan selection fails.
 */
package com.ralbevio.feature.wizard.presentation.confirminsurance

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.confirminsurance.ConfirmInsuranceForm
import com.ralbevio.data.wizard.domain.model.confirminsurance.InsuranceTextInput
import confirminsurancecontract.ConfirmInsuranceAction
import confirminsurancecontract.ConfirmInsuranceState
import confirminsurancecontract.ConfirmInsuranceViewModelFactory
import confirminsurancecontract.ContinueAction
import confirminsurancecontract.FieldState
import confirminsurancecontract.LoadAction
import confirminsurancecontract.PlanTypeState
import confirminsurancecontract.SelectPlanType
import confirminsurancecontract.SubmitAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import base.BaseViewModel

@HiltViewModel(assistedFactory = ConfirmInsuranceViewModelFactory::class)
@StabilityInferred(parameters = 0)
class ConfirmInsuranceViewModel @AssistedInject constructor(
    @Assisted initialState: ConfirmInsuranceState,
) : BaseViewModel<ConfirmInsuranceState, ConfirmInsuranceAction>(initialState) {

    /**
     * Unbuffered; each event waits for the fragment's collector and reaches only one collector.
     */
    private val actions = Channel<ConfirmInsuranceAction>()
    val eventFlow = actions.receiveAsFlow()
     /**
      * Holds the option id, not the label; empty means no plan is chosen, which fails validation.
      */
     var selectedPlanType: String = ""
     /**
      * Maps each option's label to its id; filled by LoadAction.
      */
     var planTypeOptions: Map<String, String> = mapOf()
     /**
      * Null until LoadAction; submit reads its context and page type.
      */
     private var page: PageData.ConfirmInsuranceData? = null

    override fun processImpl(action: ConfirmInsuranceAction) {
        when (action) {
            is LoadAction -> {
                val data = action.data
                val confirmInsuranceContext = data.confirmInsuranceContext
                // With duplicate labels, the last option's id wins.
                val planTypeOptions: Map<String, String> = confirmInsuranceContext.planTypeInput.options.associate { it.label to it.id }
                planTypeOptions.let {
                    this.planTypeOptions = it
                }
                // Without a default id, the previous selection is kept.
                confirmInsuranceContext.planTypeInput.defaultValueID?.let {
                    selectedPlanType = it
                }
                page = data
                // Every field starts valid with no error, holding its default or an empty string.
                fun field(input: InsuranceTextInput) = FieldState(true, null, input.defaultValue.orEmpty())
                // The state shows the label of the option whose id equals selectedPlanType, or an
                // empty string when none matches.
                val planType = confirmInsuranceContext.planTypeInput
                setState {
                    copy(
                        header = confirmInsuranceContext.header,
                        dateOfBirthLabel = confirmInsuranceContext.dateOfBirthInput.label,
                        phoneNumberLabel = confirmInsuranceContext.phoneNumberInput.label,
                        submitButtonLabel = confirmInsuranceContext.submitButtonLabel,
                        providerName = field(confirmInsuranceContext.providerNameInput),
                        memberId = field(confirmInsuranceContext.memberIdInput),
                        subscriberName = field(confirmInsuranceContext.subscriberNameInput),
                        dateOfBirth = field(confirmInsuranceContext.dateOfBirthInput),
                        planType = PlanTypeState(
                            planType.options.firstOrNull { it.id == selectedPlanType }?.label.orEmpty(), null,
                            planType.options.map { it.label }, true,
                        ),
                        phoneNumber = field(confirmInsuranceContext.phoneNumberInput),
                        groupNumber = field(confirmInsuranceContext.groupNumberInput),
                    )
                }
                // Ends the trace on every LoadAction, not just the first.
                endInitialLoadTrace()
            }
            is SelectPlanType -> {
                // The label must be one of the loaded options; otherwise requireNotNull throws
                // IllegalArgumentException.
                selectedPlanType = requireNotNull(planTypeOptions[action.label])
                // Picking a plan clears its error at once.
                setState { copy(planType = planType.copy(value = action.label, error = null, isValid = true)) }
            }
            is SubmitAction -> submit(action)
            is ContinueAction -> Unit
        }
    }

    /** Checks each field (a required one filled, the date and phone well-formed where given); all pass: the answer goes on. */
    private fun submit(action: SubmitAction) {
        // Without loaded page data, the tap neither shows errors nor continues.
        val page = page ?: return
        val context = page.confirmInsuranceContext
        // A blank value is valid only if the input is optional; a filled one is valid when
        // well-formed. For example, a required member ID left blank gets the input's error
        // message, or its label if there is none, while a blank optional group number passes.
        fun check(input: InsuranceTextInput, value: String, wellFormed: Boolean = true): FieldState {
            val valid = if (value.isBlank()) !input.isRequired else wellFormed
            return FieldState(valid, if (valid) null else input.errorMessage ?: input.label, value)
        }
        val providerName = check(context.providerNameInput, action.providerName)
        val memberId = check(context.memberIdInput, action.memberId)
        val subscriberName = check(context.subscriberNameInput, action.subscriberName)
        val dateOfBirth = check(context.dateOfBirthInput, action.dateOfBirth, action.dateValid)
        val phoneNumber = check(context.phoneNumberInput, action.phoneNumber, action.phoneValid)
        val groupNumber = check(context.groupNumberInput, action.groupNumber)
        // The plan type is checked by its id, since it has no typed value.
        val planTypeValid = selectedPlanType.isNotEmpty()
        // Errors are written before deciding, so the page shows them even when nothing is sent.
        setState {
            copy(
                providerName = providerName, memberId = memberId, subscriberName = subscriberName,
                dateOfBirth = dateOfBirth, phoneNumber = phoneNumber, groupNumber = groupNumber,
                planType = planType.copy(error = if (planTypeValid) null else context.planTypeInput.label, isValid = planTypeValid),
            )
        }
        val fields = listOf(providerName, memberId, subscriberName, dateOfBirth, phoneNumber, groupNumber)
        val pageType = page.supportedPage
        // Stops on a missing plan, any invalid field or a page with no supported type; the last
        // case shows no error.
        if (!planTypeValid || fields.any { !it.isValid } || pageType == null) return
        // The form takes the submitted texts as typed and the plan's id rather than its label.
        val form = ConfirmInsuranceForm(action.providerName, action.memberId, action.subscriberName, action.dateOfBirth,
            action.phoneNumber, action.groupNumber, selectedPlanType)
        viewModelScope.launch { actions.send(ContinueAction(pageType, form.toJson())) }
    }
}
