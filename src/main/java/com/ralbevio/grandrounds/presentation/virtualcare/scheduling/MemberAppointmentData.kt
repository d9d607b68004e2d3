package com.ralbevio.grandrounds.presentation.virtualcare.scheduling

/** Whom a virtual care appointment is booked for: the member's patient id, and a dependent's external patient id. */
data class MemberAppointmentData(val patientId: String, val externalPatientId: String?) {
    companion object {
        fun createWithDefaultContent(patientId: String, externalPatientId: String?) = MemberAppointmentData(patientId, externalPatientId)
    }
}
