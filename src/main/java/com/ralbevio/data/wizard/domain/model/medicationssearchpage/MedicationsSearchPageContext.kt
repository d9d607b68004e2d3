package com.ralbevio.data.wizard.domain.model.medicationssearchpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The medication search: the server's [results] for the [query] sent last. */
@Parcelize
data class MedicationsSearchPageContext(
    val title: String,
    val searchPlaceholder: String? = null,
    val notListedText: String? = null,
    val query: String? = null,
    val results: List<MedicationSearchResult>? = null,
) : Parcelable

/** A medication found; one without [id] stands for "not listed". */
@Parcelize
data class MedicationSearchResult(val id: String?, val name: String) : Parcelable

/** The page's answer: a [query] to search, the medication picked, or nothing (not listed). */
data class MedicationsSearchPageForm(val query: String? = null, val medicationId: String? = null, val medicationName: String? = null) {
    fun toJson(): String = Gson().toJson(this)
}
