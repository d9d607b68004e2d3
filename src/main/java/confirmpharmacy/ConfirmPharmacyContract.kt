/*
 * Holds the confirm-pharmacy page's state, its page data and extra text, and the member's actions:
 * confirm and skip, each with a payload, and back.
 */
package confirmpharmacy

import com.ralbevio.data.wizard.domain.model.PageData

data class ConfirmPharmacyPageState(
    val pharmacyData: PageData.ConfirmPharmacyPageData?,
    val additionalData: String,
)

sealed class ConfirmPharmacyAction

/** Confirm the pharmacy; [payload] is the answer to send. */
data class PharmacyConfirm(val payload: String) : ConfirmPharmacyAction()

data class PharmacySkip(val payload: String) : ConfirmPharmacyAction()

data object PharmacyBack : ConfirmPharmacyAction()
