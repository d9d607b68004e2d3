package com.solrador.android.patient.flow.visitation.appointment.view

import com.solrador.android.patient.model.CareType

/** The doctor and pediatrics landing as its presenter sees it. */
interface ScheduleAppointmentView {
    /** Starts a doctor visit of [careType] (now, or an appointment). */
    fun openMedicalVisit(careType: CareType)

    fun openPricing(url: String)

    fun openSupport()
}
