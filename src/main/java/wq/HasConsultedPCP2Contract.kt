package wq

import com.ralbevio.data.wizard.domain.model.PageData
import h70.InitialValue
import ha.ConsultedPcpOptionItem

/**
 * "Have you seen your primary care doctor about this?": the answers offered, the page's texts, the doctor's
 * name typed, the answer picked, which of the two are required, and whether it is being sent.
 */
data class HasConsultedPCP2State(
    val options: List<ConsultedPcpOptionItem>,
    val initialValue: InitialValue,
    val pageHeader: String,
    val pageSubHeader: String,
    val submitButtonTitle: String,
    val pcpNameLabel: String,
    val pcpNamePlaceholder: String,
    val pcpName: String,
    val selectedOptionId: String?,
    val isConsultedPcpRequired: Boolean,
    val pageData: PageData.HasConsultedPCP2Data?,
    val error: String?,
    val isPcpNameRequired: Boolean,
    val isSubmitting: Boolean,
) {
    /** Send takes taps once each required answer is given. */
    val canSubmit: Boolean
        get() = !isSubmitting && (!isConsultedPcpRequired || selectedOptionId != null) && (!isPcpNameRequired || pcpName.isNotBlank())
}

/** The page read: its answers (the default one picked), texts and which answers are required. */
class HasConsultedPCP2LoadReducer(
    private val options: List<ConsultedPcpOptionItem>,
    private val data: PageData.HasConsultedPCP2Data,
    private val pageHeader: String,
    private val pageSubHeader: String?,
    private val submitButtonTitle: String,
    private val defaultValueId: String?,
    private val isConsultedPcpRequired: Boolean,
    private val isPcpNameRequired: Boolean,
) : (HasConsultedPCP2State) -> HasConsultedPCP2State {
    override fun invoke(state: HasConsultedPCP2State) = state.copy(
        options = options,
        initialValue = InitialValue.LOADED,
        pageHeader = pageHeader,
        pageSubHeader = pageSubHeader.orEmpty(),
        submitButtonTitle = submitButtonTitle,
        pcpNameLabel = data.hasConsultedPcp2Context.pcpNameInput.label,
        pcpNamePlaceholder = data.hasConsultedPcp2Context.pcpNameInput.placeholder.orEmpty(),
        selectedOptionId = defaultValueId?.takeIf { id -> options.any { it.id == id } },
        isConsultedPcpRequired = isConsultedPcpRequired,
        pageData = data,
        isPcpNameRequired = isPcpNameRequired,
    )
}

sealed interface HasConsultedPCP2Action

data class OptionSelectedAction(val optionId: String) : HasConsultedPCP2Action

data class PcpNameChangedAction(val value: String) : HasConsultedPCP2Action

data object SubmitClickedAction : HasConsultedPCP2Action
