/*
 * Holds the state of the medications report page, empty until it loads, and the member's three
 * possible answers.
 */
package reportmedicationspage

import com.ralbevio.data.wizard.domain.model.PageData

data class ReportMedicationsPageState(val page: PageData.ReportMedicationsPageData? = null, val title: String = "")

sealed interface ReportMedicationsPageAction {
    data object AddMedicationAction : ReportMedicationsPageAction
    data object NoMedicationsAction : ReportMedicationsPageAction
    data object SkipMedicationAction : ReportMedicationsPageAction
}
