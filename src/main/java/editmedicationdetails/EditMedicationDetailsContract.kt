package editmedicationdetails

import com.google.gson.Gson
import com.ralbevio.data.wizard.domain.model.PageData

/** The medication as edited: its name and strength (dosage), and whether the member changed them. */
data class MedicationDetails(val name: String, val strength: String, val edited: Boolean) {
    /** The page's answer. */
    fun toJson(): String = Gson().toJson(mapOf("name" to name, "dosage" to strength))
}

/** The dosage question: its label and whether an answer is required. */
data class DoseQuestion(val label: String, val required: Boolean)

data class EditMedicationDetailsPageState(
    val title: String,
    val buttonText: String,
    val medicationDetails: MedicationDetails,
    val page: PageData.EditMedicationDetailsPageData?,
    val doseQuestion: DoseQuestion,
) {
    fun load(page: PageData.EditMedicationDetailsPageData): EditMedicationDetailsPageState {
        val context = page.editMedicationDetailsPageContext
        return copy(title = context.title, buttonText = context.buttonText.orEmpty(), page = page,
            medicationDetails = MedicationDetails(context.name, context.dosage.orEmpty(), false),
            doseQuestion = doseQuestion.copy(label = context.dosageLabel.orEmpty()))
    }
}

sealed interface EditMedicationAction

data class SetName(val name: String) : EditMedicationAction

data class SetDose(val dose: String) : EditMedicationAction

data object Submit : EditMedicationAction
