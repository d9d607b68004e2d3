package medicationlist

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.medicationlistpage.MedicationListAction
import com.ralbevio.data.wizard.domain.model.medicationlistpage.MedicationListMedication
import com.ralbevio.data.wizard.domain.model.medicationlistpage.MedicationListPageForm

/** The medication list page: the page, its title, the medication whose actions are open, and whether an error shows. */
data class MedicationListPageState(
    val page: PageData.MedicationListPageData?,
    val title: String,
    val selectedMedication: MedicationListMedication?,
    val error: Boolean,
) {
    val medications: List<MedicationListMedication> get() = page?.medicationListPageContext?.medications.orEmpty()
}

/** An action on a medication of the list, as its sheet offers them. */
enum class MedicationItemAction(val medicationListAction: MedicationListAction) {
    EDIT(MedicationListAction.ACTION_EDIT),
    REMOVE(MedicationListAction.ACTION_REMOVE),
    TAKING(MedicationListAction.ACTION_TAKING),
    NOT_TAKING(MedicationListAction.ACTION_NOT_TAKING),
}

sealed interface MedicationListPageEvent

data object AddMedicationClick : MedicationListPageEvent

data object ReloadRequested : MedicationListPageEvent

data object SkipClick : MedicationListPageEvent

data object ErrorDismissed : MedicationListPageEvent

/** The member opened [medication]'s actions. */
data class MedicationSelected(val medication: MedicationListMedication) : MedicationListPageEvent

/** The member picked [medicationItemAction] for [medication]. */
data class ItemClick(val medication: MedicationListMedication, val medicationItemAction: MedicationItemAction) : MedicationListPageEvent

/** The page's answer. */
data class MedicationListPageEffect(val form: MedicationListPageForm)
