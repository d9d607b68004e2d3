/*
 * State of the returning-patient page (its data and the selected id) and its two actions: select
 * and continue.
 */
package returningpatient

import com.ralbevio.data.wizard.domain.model.PageData

data class ReturningPatientState(val page: PageData.ReturningPatientPageData?, val selectedId: String?)

sealed interface ReturningPatientAction {
    data class Select(val id: String) : ReturningPatientAction
    data object Continue : ReturningPatientAction
}
