package checkbox

import checklist.CheckListItemEntry
import com.ralbevio.data.wizard.domain.model.PageData

/** The checklist page: the page, the items shown (filtered by the search), and the ids ticked. */
data class CheckBoxPageState(
    val pageData: PageData.CheckBoxPageData?,
    val items: List<CheckListItemEntry>,
    val selectedIds: List<String>,
)

sealed interface CheckBoxPageAction

data class CheckBoxPageLoaded(val pageData: PageData.CheckBoxPageData) : CheckBoxPageAction

/** [item] was ticked or unticked (its [CheckListItemEntry.isChecked] is the new value). */
data class CheckBoxItemToggled(val item: CheckListItemEntry) : CheckBoxPageAction

/** The member is done: the ids ticked are the page's answer. */
data object CheckBoxItemsLoaded : CheckBoxPageAction

data class CheckBoxSearchQueryChanged(val query: String) : CheckBoxPageAction
