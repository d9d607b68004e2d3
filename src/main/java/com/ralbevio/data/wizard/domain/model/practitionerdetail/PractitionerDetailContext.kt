package com.ralbevio.data.wizard.domain.model.practitionerdetail

import android.os.Parcelable
import com.google.gson.Gson
import com.ralbevio.data.wizard.domain.model.common.Appointment
import com.ralbevio.data.wizard.domain.model.common.Biography
import kotlinx.parcelize.Parcelize

/** One practitioner's details: who they are, their profile's address, the times they offer and the booking button. */
@Parcelize
data class PractitionerDetailContext(
    val id: String? = null,
    val npi: String? = null,
    val serviceDeliveryId: String? = null,
    val taskId: String? = null,
    val name: String = "",
    val title: String? = null,
    val biography: Biography? = null,
    val profileUrl: String? = null,
    val appointments: List<Appointment> = emptyList(),
    val bookButtonLabel: String = "",
) : Parcelable

/** The time booked with the practitioner. */
data class PractitionerDetailForm(
    val practitionerId: String,
    val appointmentToken: String,
    val appointmentTime: String,
    val serviceDeliveryId: String?,
) {
    fun toJson(): String = Gson().toJson(this)
}
