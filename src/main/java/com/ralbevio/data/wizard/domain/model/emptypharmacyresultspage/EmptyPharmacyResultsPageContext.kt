package com.ralbevio.data.wizard.domain.model.emptypharmacyresultspage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** No pharmacy was found: the message and what the member may do next (search again, skip). */
@Parcelize
data class EmptyPharmacyResultsPageContext(
    val header: String,
    val message: String,
    val options: List<EmptyPharmacySearchListSelection>,
) : Parcelable

@Parcelize
data class EmptyPharmacySearchListSelection(val label: String, val value: String) : Parcelable

data class EmptyPharmacyResultsPageForm(val selection: String) {
    fun toJson(): String = Gson().toJson(this)
}
