package com.ralbevio.data.wizard.domain.model.allergysearchpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The allergy search: the allergens the server offers, searched on the page. */
@Parcelize
data class AllergySearchPageContext(
    val title: String,
    val searchPlaceholder: String? = null,
    val notListedText: String? = null,
    val allergens: List<Allergen>? = null,
) : Parcelable

@Parcelize
data class Allergen(val id: String, val name: String) : Parcelable

/** The allergen picked; neither field when the member's allergy is not listed. */
data class AllergySearchPageForm(val allergyId: String? = null, val allergyName: String? = null) {
    fun toJson(): String = Gson().toJson(this)
}
