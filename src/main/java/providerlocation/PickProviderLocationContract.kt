package providerlocation

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.pickproviderlocation.FormValue

data class PickProviderLocationState(
    val header: String,
    val maxDistanceLabel: String,
    val selectedMaxDistanceId: String?,
    val continueLabel: String,
    val clinicalVisitType: VisitTypeSelection,
    val maxDistanceFormValues: Map<String, String>,
    val pageData: PageData.PickProviderLocationData?,
)

/** The visit types offered ([options]), their label and the one chosen. */
data class VisitTypeSelection(
    val options: List<FormValue>?,
    val label: String,
    val selected: String?,
)

sealed class PickProviderLocationAction

/** A distance was chosen, by its label or id. */
data class MaxDistanceSelected(val id: String) : PickProviderLocationAction()

data class VisitTypeSelected(val value: String) : PickProviderLocationAction()

data object ContinueTapped : PickProviderLocationAction()
