package com.ralbevio.data.wizard.domain.model.labsearchresultspage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The labs found near the member's ZIP code, nearest first; none gives the empty message. */
@Parcelize
data class LabSearchResultsPageContext(
    val header: String,
    val emptyMessage: String? = null,
    val noResultButtonLabel: String? = null,
    val labs: List<Lab>,
    val errors: List<String>? = null,
) : Parcelable

@Parcelize
data class Lab(
    val id: String,
    val name: String,
    val address: String,
    val distance: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
) : Parcelable

/** The chosen lab; null when the member chose none of them. */
data class LabSearchResultsPageForm(val labId: String?) {
    fun toJson(): String = Gson().toJson(this)
}
