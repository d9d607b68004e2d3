package com.ralbevio.data.wizard.domain.model.pickproviderlocation

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** How far the member will travel and how they want to be seen (in person, by video). */
@Parcelize
data class PickProviderLocationContext(
    val header: String,
    val maxDistanceLabel: String,
    val maxDistanceFormValues: List<FormValue>,
    val visitTypeLabel: String,
    val visitTypes: List<FormValue>,
    val continueButtonLabel: String,
) : Parcelable

@Parcelize
data class FormValue(val id: String, val label: String) : Parcelable

data class PickProviderLocationForm(val maxDistanceId: String?, val visitType: String?) {
    fun toJson(): String = Gson().toJson(this)
}
