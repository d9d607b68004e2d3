package custommedication

import com.google.gson.Gson
import com.ralbevio.data.wizard.domain.model.PageData

/** The page's labels: the name's, the dosage's and the button's. */
data class CustomMedication(val nameLabel: String, val dosageLabel: String, val buttonText: String)

/** The dosage typed, and whether the name's missing-error shows. */
data class CustomDosage(val value: String, val showError: Boolean)

/** A medication the search does not list: [name] typed, the page's labels, the dosage. */
data class AddCustomMedicationPageState(
    val name: String,
    val title: String,
    val medication: CustomMedication,
    val dosage: CustomDosage,
    val page: PageData.AddCustomMedicationPageData? = null,
) {
    /** The page's answer. */
    fun toJson(): String = Gson().toJson(mapOf("name" to name.trim(), "dosage" to dosage.value))

    fun load(page: PageData.AddCustomMedicationPageData): AddCustomMedicationPageState {
        val context = page.addCustomMedicationPageContext
        return copy(title = context.title, page = page,
            medication = CustomMedication(context.nameLabel.orEmpty(), context.dosageLabel.orEmpty(), context.buttonText.orEmpty()))
    }
}

sealed interface AddCustomMedicationPageActionType

/** The member typed the medication's name. */
data class AddCustomMedicationPageAction(val value: String) : AddCustomMedicationPageActionType

data class CustomDosageChanged(val value: String) : AddCustomMedicationPageActionType

data object SaveClick : AddCustomMedicationPageActionType
