/*
 * Holds the pharmacies the page lists and the member's pick. The pick goes back as a
 * PharmacyResultsPageForm serialized with Gson.
 */
package com.ralbevio.data.wizard.domain.model.pharmacyresultspage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The pharmacies found near the ZIP code searched, nearest first. */
@Parcelize
data class PharmacyResultsPageContext(
    val header: String,
    val pharmacies: List<Pharmacy>,
) : Parcelable

@Parcelize
data class Pharmacy(
    val id: String,
    val name: String,
    val address: String,
    val distance: String? = null,
) : Parcelable

data class PharmacyResultsPageForm(val pharmacyId: String) {
    /**
     * Gson writes the field under its Kotlin name, so the JSON is an object with a single
     * pharmacyId member.
     */
    fun toJson(): String = Gson().toJson(this)
}
