package com.ralbevio.data.wizard.domain.model.practitionerlistv2

import android.os.Parcelable
import com.google.gson.Gson
import com.ralbevio.data.wizard.domain.model.common.Practitioner
import kotlinx.parcelize.Parcelize

/** The practitioners a member may book, with the page's texts ([filterLabel]: the switch that keeps those with open times). */
@Parcelize
data class PractitionerListV2Context(
    val header: String,
    val subHeader: String? = null,
    val filterLabel: String? = null,
    val emptyText: String? = null,
    val practitioners: List<Practitioner> = emptyList(),
) : Parcelable

/** The booked time: its practitioner and its appointment. */
data class PractitionerListV2Form(val practitionerId: String, val appointmentToken: String, val appointmentTime: String) {
    fun toJson(): String = Gson().toJson(this)
}
