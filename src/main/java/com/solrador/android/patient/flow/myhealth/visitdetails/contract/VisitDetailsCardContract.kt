package com.solrador.android.patient.flow.myhealth.visitdetails.contract

/** A visit details card with a title and a message, shown or gone as a whole. */
interface VisitDetailsCardContract {
    fun setDetails(show: Boolean, title: String?, message: String?)
}
