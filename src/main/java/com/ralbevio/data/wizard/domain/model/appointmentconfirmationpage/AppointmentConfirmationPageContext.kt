package com.ralbevio.data.wizard.domain.model.appointmentconfirmationpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The appointment to confirm: its details (who, when, how), its cost, the coverage and the payment method. */
@Parcelize
data class AppointmentConfirmationPageContext(
    val header: String,
    val buttonLabel: String,
    val visitDetails: List<ConfirmationItem>? = null,
    val costBreakdown: List<ConfirmationItem>? = null,
    val coverageDetails: String? = null,
    val paymentDetails: String? = null,
) : Parcelable

@Parcelize
data class ConfirmationItem(val label: String, val value: String) : Parcelable

/** The page's answer: [action] is CONFIRM, EDIT_VISIT_DETAILS or EDIT_PAYMENT_METHOD. */
data class AppointmentConfirmationPageForm(val action: String) {
    fun toJson(): String = Gson().toJson(this)
}
