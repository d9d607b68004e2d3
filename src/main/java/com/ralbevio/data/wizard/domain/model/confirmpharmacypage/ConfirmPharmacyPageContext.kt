package com.ralbevio.data.wizard.domain.model.confirmpharmacypage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The chosen pharmacy, to confirm or skip; [pharmacyInfoText] is its address and hours. */
@Parcelize
data class ConfirmPharmacyPageContext(
    val header: String,
    val pharmacyName: String,
    val pharmacyInfoText: String,
    val confirmButtonLabel: String,
    val skipButtonLabel: String? = null,
) : Parcelable

data class ConfirmPharmacyPageForm(val confirmed: Boolean) {
    fun toJson(): String = Gson().toJson(this)
}
