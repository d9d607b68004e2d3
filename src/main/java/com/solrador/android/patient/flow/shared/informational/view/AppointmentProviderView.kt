package com.solrador.android.patient.flow.shared.informational.view

/** A doctor's bio chosen for an appointment, as its presenter (AppointmentPresenter) drives it. */
interface AppointmentProviderView {
    /** The doctor's availability: the appointment goes on with provider [vid]. */
    fun goToSelectTypeForVisit(vid: Int)
}
