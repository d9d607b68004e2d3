package medicationui

import com.google.gson.Gson
import com.ralbevio.data.wizard.domain.model.PageData

/** The dosage typed and its error text. */
data class DosageInfo(val value: String, val error: String)

/** The details as sent: the dosage. */
data class MedicationDetailsData(val dosage: String = "") {
    fun toJson(): String = Gson().toJson(this)
}

/** The picked medication's details page: its texts, the dosage typed, and the page. */
data class MedicationDetailsPageState(
    val title: String,
    val medicationName: String,
    val dosage: DosageInfo,
    val details: MedicationDetailsData,
    val buttonText: String,
    val page: PageData.AddMedicationDetailsPageData?,
) {
    fun load(page: PageData.AddMedicationDetailsPageData): MedicationDetailsPageState {
        val context = page.addMedicationDetailsPageContext
        return copy(title = context.title, medicationName = context.medicationName, buttonText = context.buttonText.orEmpty(), page = page)
    }
}

sealed interface MedicationAction

/** The member typed [name] into the dosage field. */
data class MedicationNameChanged(val name: String) : MedicationAction

data object SubmitClicked : MedicationAction

/** The member saves the details: the page's answer. */
data object SubmitMedication
