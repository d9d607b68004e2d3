package com.solrador.android.patient.flow.myhealth.visits.details

/** The visit's actions card, as its controller updates it. */
interface CtaCardListener {
    fun showError(throwable: Throwable)
    fun setFavDoctorText(text: String)
}
