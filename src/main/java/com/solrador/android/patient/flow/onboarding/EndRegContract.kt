package com.solrador.android.patient.flow.onboarding

/** The next steps after registration (EndRegFragment), as its presenter drives them. */
interface EndRegContract {
    /** The device's location settings are checked (where the member is, for the providers who may see them). */
    fun requestLocationSettings()

    /** A mental health appointment is booked. */
    fun openBhAppointment()

    fun showProgress()

    fun hideProgress()

    fun onError(error: Throwable)
}
