package com.solrador.android.patient.flow.myhealth.visitdetails.contract

/** The lab tests card of a visit: one row a lab order (when, which tests, where). */
interface LabsCardCallbacks {
    fun hide()
    fun addLabRow(date: String?, tests: String?, address: String?)
}
