package com.ralbevio.data.wizard.domain.model.providerpreferences

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The provider preferences page: the practitioner's gender and languages the member may prefer. */
@Parcelize
data class ProviderPreferencesContext(
    val header: String,
    val genderInput: PreferenceInput,
    val languagesInput: PreferenceInput,
    val continueButtonLabel: String,
    val resetButtonLabel: String? = null,
) : Parcelable

@Parcelize
data class PreferenceInput(val label: String, val options: List<PreferenceOption>) : Parcelable

@Parcelize
data class PreferenceOption(val id: String, val label: String) : Parcelable

/** The page's answer: the chosen gender's id (none: no preference) and the chosen languages' ids. */
data class ProviderPreferencesForm(val genderId: String?, val languageIds: List<String>) {
    fun toJson(): String = Gson().toJson(this)
}
