package bq

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.checkboxpage2.CheckBoxPage2Form
import com.ralbevio.data.wizard.domain.model.checkboxpage2.OtherInput
import com.ralbevio.feature.wizard.presentation.WizardPageAnswer
import ha.ListItem
import ic.PageType

/** Whether one item or any items are ticked, by the name the page gives it. */
enum class SelectionType(val displayName: String) {
    SINGLE("single"),
    MULTIPLE("multiple"),
}

/** Whether the "other" box takes text. */
sealed interface OtherInputFieldState

data object OtherInputEnabled : OtherInputFieldState

data object OtherInputDisabled : OtherInputFieldState

/** The "other" box: what the page says of it, the text typed, and whether it takes text (some items open it). */
data class OtherInputState(val otherInput: OtherInput?, val text: String, val enabled: Boolean, val state: OtherInputFieldState)

/** The checklist page: the items shown, how many to tick at least, the ids ticked, the "other" box, and its buttons. */
data class CheckBoxPage2State(
    val page: PageData.CheckBoxPage2Data?,
    val listItems: List<ListItem>,
    val selectionType: SelectionType,
    val minCount: Int,
    val navTitle: String?,
    val selectedValues: List<String>,
    val otherInputState: OtherInputState,
    val submitButtonText: String?,
    val showSkipButton: Boolean,
    val skipButtonText: String?,
    val message: String? = null,
)

/** The page loaded: its items (those answered before ticked) and the "other" box, open when [enableTextBox]. */
class LoadedState(
    private val page: PageData.CheckBoxPage2Data,
    private val enableTextBox: Boolean,
    private val items: List<ListItem>,
    private val selectionType: SelectionType,
    private val minCount: Int,
    private val navTitle: String?,
    private val selectedIds: List<String>,
    private val submitButtonText: String?,
    private val showSkipButton: Boolean,
    private val skipButtonText: String?,
) : (CheckBoxPage2State) -> CheckBoxPage2State {
    override fun invoke(state: CheckBoxPage2State) = state.copy(
        page = page,
        listItems = items,
        selectionType = selectionType,
        minCount = minCount,
        navTitle = navTitle,
        selectedValues = selectedIds,
        otherInputState = OtherInputState(
            page.checkBoxPage2Context.otherInput, page.checkBoxPage2Form.other.orEmpty(), enableTextBox,
            if (enableTextBox) OtherInputEnabled else OtherInputDisabled,
        ),
        submitButtonText = submitButtonText,
        showSkipButton = showSkipButton,
        skipButtonText = skipButtonText,
    )
}

sealed interface Action

data class LoadPageAction(val page: PageData.CheckBoxPage2Data) : Action

/** [item] ticked or unticked ([ListItem.isChecked] is its new state). */
data class ToggleItemAction(val item: ListItem) : Action

data object SubmitAction : Action

data object SkipAction : Action

data class SearchAction(val query: String) : Action

data class ShowMessageAction(val message: String) : Action

/** [text] typed in the "other" box. */
data class OtherTextChanged(val text: String) : Action

/** The page's answer: the ids ticked and the "other" text, or that it was skipped. */
data class CheckBoxPage2Answer(val answer: CheckBoxPage2Form) : WizardPageAnswer {
    override val pageType get() = PageType.CHECK_BOX_PAGE_2
    override val form get() = answer.toJson()
}
