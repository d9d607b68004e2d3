/*
 * Holds the empty pharmacy results page's state and its two selection actions; options defaults to
 * empty, so the page offers no choices until a list is supplied.
 */
package emptypharmacyresults

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.emptypharmacyresultspage.EmptyPharmacySearchListSelection

data class EmptyPharmacyResultsState(
    val data: PageData.EmptyPharmacyResultsPageData?,
    val message: String,
    val options: List<EmptyPharmacySearchListSelection> = emptyList(),
)

/** The member chose [selection]. */
data class EmptyPharmacyAction(val selection: EmptyPharmacySearchListSelection)

/** The choice to send to the wizard. */
data class EmptyPharmacyResultsAction(val selection: EmptyPharmacySearchListSelection)
