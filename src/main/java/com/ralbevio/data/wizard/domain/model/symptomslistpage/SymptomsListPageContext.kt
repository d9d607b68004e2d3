package com.ralbevio.data.wizard.domain.model.symptomslistpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** A symptom of the list, in its [category]; [selected] when it was ticked before. */
@Parcelize
data class Symptom(val symptomID: String, val displayName: String, val category: String, val selected: Boolean = false) : Parcelable

@Parcelize
data class SymptomsListPageContext(val symptoms: List<Symptom>) : Parcelable

/** The ids of the symptoms ticked. */
@Parcelize
data class SymptomsListPageForm(val selectedSymptomIds: List<String>) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
