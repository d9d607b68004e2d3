package com.ralbevio.data.wizard.domain.model.pharmacysearchpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The pharmacy search by ZIP code, with the back end's check of the code. */
@Parcelize
data class PharmacySearchPageContext(
    val header: String,
    val searchLabel: String,
    val searchButtonLabel: String,
    val zipCodeValidation: ZipCodeValidation,
) : Parcelable

/** The ZIP code to search around. */
data class PharmacySearchPageForm(val zipCode: String) {
    fun toJson(): String = Gson().toJson(this)
}
