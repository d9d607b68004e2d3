/*
 * Declares the state and the actions of a switch-medication page. The state holds the page data,
 * the title, the option chosen, whether details show, and whether consent is checked. The actions
 * pick an option, show or hide details, toggle consent, and go on with an action id.
 */
package wr

import com.ralbevio.data.wizard.domain.model.PageData

/**
 * pageData is null until the page is loaded.
 */
data class SwitchMedicationState(
    val pageData: PageData.PharmacyCostSwitchMedicationData?,
    val navigationTitle: String,
    val selectedOption: SwitchMedicationContent,
    val isDetailsVisible: Boolean,
    val isConsentChecked: Boolean,
)

/** The option chosen ([isSelected] false while none is). */
data class SwitchMedicationContent(val optionId: String, val optionTitle: String, val isSelected: Boolean)

sealed class SwitchMedicationAction

data class SwitchMedicationOptionSelected(val optionId: String, val optionTitle: String) : SwitchMedicationAction()
data object SwitchMedicationShowDetailsAction : SwitchMedicationAction()
data object SwitchMedicationHideDetailsAction : SwitchMedicationAction()
data object SwitchMedicationToggleConsentAction : SwitchMedicationAction()
/**
 * actionId names the next step the page asks for.
 */
data class SwitchMedicationNextAction(val actionId: String) : SwitchMedicationAction()
