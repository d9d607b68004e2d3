package pharmacyresults

import com.ralbevio.data.wizard.domain.model.PageData

data class PharmacyResultsState(
    val pageData: PageData.PharmacyResultsPageData?,
    val title: String,
)

/** The member chose the pharmacy [value] (its id). */
data class ScreenStateReducer(val value: String)

sealed class PharmacyResultsEvent {
    data class PharmacySelected(val pharmacyId: String) : PharmacyResultsEvent()
}
