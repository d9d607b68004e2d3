package confirminsurancecontract

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.feature.wizard.presentation.confirminsurance.ConfirmInsuranceViewModel
import dagger.assisted.AssistedFactory
import ic.PageType
import viewmodel.AssistedViewModelFactory

/** A text field of the page: whether its value passes, the error shown, its value. */
data class FieldState(val isValid: Boolean, val error: String?, val value: String)

typealias ProviderNameState = FieldState
typealias MemberIdState = FieldState
typealias SubscriberNameState = FieldState
typealias DateOfBirthState = FieldState
typealias PhoneNumberState = FieldState
typealias GroupNumberState = FieldState

/** The plan type: the label chosen, its error, the labels offered, whether it passes. */
data class PlanTypeState(val value: String, val error: String?, val options: List<String>, val isValid: Boolean)

/** The confirm insurance page: its texts (header, the date of birth's and phone's labels, the button) and fields. */
data class ConfirmInsuranceState(
    val header: String,
    val dateOfBirthLabel: String,
    val phoneNumberLabel: String,
    val submitButtonLabel: String,
    val providerName: ProviderNameState,
    val memberId: MemberIdState,
    val subscriberName: SubscriberNameState,
    val dateOfBirth: DateOfBirthState,
    val planType: PlanTypeState,
    val phoneNumber: PhoneNumberState,
    val groupNumber: GroupNumberState,
)

sealed interface ConfirmInsuranceAction

data class LoadAction(val data: PageData.ConfirmInsuranceData) : ConfirmInsuranceAction

data class SelectPlanType(val label: String) : ConfirmInsuranceAction

/** Next: the fields as entered ([dateValid], [phoneValid]: what the date and phone inputs tell of their values). */
data class SubmitAction(
    val providerName: String,
    val memberId: String,
    val subscriberName: String,
    val dateOfBirth: String,
    val dateValid: Boolean,
    val phoneNumber: String,
    val phoneValid: Boolean,
    val groupNumber: String,
) : ConfirmInsuranceAction

/** The page's answer, handed to the wizard. */
data class ContinueAction(val pageType: PageType, val json: String) : ConfirmInsuranceAction

@AssistedFactory
interface ConfirmInsuranceViewModelFactory : AssistedViewModelFactory<ConfirmInsuranceState, ConfirmInsuranceViewModel>
