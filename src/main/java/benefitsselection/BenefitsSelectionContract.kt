package benefitsselection

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.benefitsselectionpage.SelectableBenefit
import ic.PageType

/** The benefits selection page: the page, its benefits, the chosen benefit's type ("" for none) and the button's label. */
data class BenefitsSelectionPageState(
    val page: PageData.BenefitsSelectionPageData?,
    val benefits: List<SelectableBenefit>,
    val selectedType: String,
    val buttonLabel: String,
)

sealed interface SelectionAction

/** Changes the state by [updateAction] (a benefit chosen). */
data class UpdateStateAction(val updateAction: BenefitsSelectionPageState.() -> BenefitsSelectionPageState) : SelectionAction

/** The member confirmed [selectedType] among [benefits]. */
data class ConfirmAction(val benefits: List<SelectableBenefit>, val selectedType: String) : SelectionAction

data object BackAction : SelectionAction

/** The member tapped the link whose annotation (its address) is [annotation]. */
data class LinkAction(val annotation: String) : SelectionAction

/** What the page asks of its host. */
sealed interface SelectionEvent {
    data class Submit(val pageType: PageType, val form: String) : SelectionEvent
    data object Back : SelectionEvent
    data class OpenLink(val url: String) : SelectionEvent
}
