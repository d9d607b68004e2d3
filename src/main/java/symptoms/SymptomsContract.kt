package symptoms

import android.os.Parcelable
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.symptoms.SymptomsForm
import com.ralbevio.feature.wizard.presentation.WizardPageAnswer
import ic.PageType
import kotlinx.parcelize.Parcelize

/** How bad a symptom is: the question and its answers. */
@Parcelize
data class SeverityInput(val label: String = "", val options: List<String> = emptyList()) : Parcelable

/** How long a symptom has lasted: the question and its answers. */
@Parcelize
data class DurationInput(val label: String = "", val options: List<String> = emptyList()) : Parcelable

/** The labels of an open symptom's buttons: keep it, or take it off the list. */
@Parcelize
data class SymptomDetails(val acceptText: String = "", val removeText: String = "") : Parcelable

/**
 * The symptoms page: its texts, the symptoms offered and those picked, the one open for its details, and
 * each picked symptom's severity and duration (by name).
 */
data class SymptomsState(
    val isLoading: Boolean,
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val error: String,
    val severityInput: SeverityInput,
    val symptomDetails: SymptomDetails,
    val durationInput: DurationInput,
    val symptoms: List<String>,
    val selectedSymptoms: List<String>,
    val expandedSymptom: String?,
    val severities: Map<String, String>,
    val durations: Map<String, String>,
)

sealed interface SymptomsAction

/** [sym] is picked and opened for its details. */
data class SymptomSelected(val sym: String) : SymptomsAction

/** [sym]'s details are done: it closes. */
data class SymptomAccepted(val sym: String) : SymptomsAction

/** [sym] closes as it is taken off the list. */
data class SymptomRemoved(val sym: String) : SymptomsAction

/** The member is done with the page. */
data object SymptomsNavigate : SymptomsAction

/** The answers are checked and sent. */
data object SymptomsEffectStart : SymptomsAction

data class SymptomsStateUpdate(val stateUpdate: (SymptomsState) -> SymptomsState) : SymptomsAction

sealed interface SymptomsEffect

/** The page is read: [state] shows it. */
data class SymptomsLoaded(val state: SymptomsState) : SymptomsEffect

data object NextScreenEffect : SymptomsEffect

/** [symptoms] lack their severity or duration (or none was picked, when empty). */
data class SymptomsIncomplete(val symptoms: List<String>) : SymptomsEffect

/** The symptoms picked with their details, as the page's answer. */
data class SymptomsSaved(val answer: SymptomsForm) : SymptomsEffect, WizardPageAnswer {
    override val pageType get() = PageType.SYMPTOMS
    override val form get() = answer.toJson()
}
