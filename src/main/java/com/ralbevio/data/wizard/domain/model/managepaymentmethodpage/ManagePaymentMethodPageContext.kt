package com.ralbevio.data.wizard.domain.model.managepaymentmethodpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The payment method page: the payment service's client token and the method on file, if any. */
@Parcelize
data class ManagePaymentMethodPageContext(
    val clientToken: String? = null,
    val paymentDetails: String? = null,
    val additionalDetails: String? = null,
) : Parcelable

enum class Intent { VAULT }

/** A payment method nonce, and what the back end is to do with it. */
data class Nonce(val intent: Intent, val nonce: String)

data class ManagePaymentMethodPageForm(val deviceData: String?, val nonce: Nonce) {
    fun toJson(): String = Gson().toJson(this)
}
