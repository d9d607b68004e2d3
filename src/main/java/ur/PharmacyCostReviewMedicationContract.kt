/*
 * Holds the pharmacy cost review page's data and title; its one action continues.
 */
package ur

import com.ralbevio.data.wizard.domain.model.PageData

data class PharmacyCostReviewMedicationState(
    val pageData: PageData.PharmacyCostReviewMedicationData?,
    val navigationTitle: String,
)

/** The member goes on. */
data object PharmacyCostReviewMedicationAction
