package patientselection

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.patientselectionpage.Patient

/** Who the visit is for: the page, the patient chosen, the page's title and description, and the patients. */
data class PatientSelectionState(
    val pageData: PageData.PatientSelectionPageData?,
    val selectedPatient: Patient?,
    val title: String?,
    val description: String?,
    val patients: List<Patient>,
)

sealed interface PatientSelectionAction

data class PatientChosen(val patient: Patient) : PatientSelectionAction

data object ContinueToFamilySettings : PatientSelectionAction
