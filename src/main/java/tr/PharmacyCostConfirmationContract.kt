/*
 * Holds the pharmacy cost confirmation page's data and title, with its single done action.
 */
package tr

import com.ralbevio.data.wizard.domain.model.PageData

data class PharmacyCostConfirmationState(
    val pageData: PageData.PharmacyCostConfirmationData?,
    val navigationTitle: String,
)

/** The member is done. */
data object PharmacyCostConfirmationAction
