package com.solrador.android.patient.flow.myhealth.contract

/** What the visit history's presenter asks of its screen. */
interface VisitsViewContract {
    fun getPendingAppointmentsTitle(): String
    fun getAppointmentRequestTitle(): String
    fun getPastVisitsTitle(): String

    /** The title over a child's past visits; [firstName] is the child's name as "First, Last". */
    fun getChildPastVisitsTitle(firstName: String): String

    /** The sections' titles (String) and their visits, in the order shown. */
    fun onVisitsLoaded(visits: List<Any>)
    fun onError(error: Throwable)
    fun showProgressDialog()
    fun hideProgressDialog()
}
