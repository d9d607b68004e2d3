package com.solrador.android.patient.flow.myhealth.labresults.contract

/** What the lab tests presenter fills in on its view: one row a test. */
interface LabTestCallbacks {
    fun addTest(testName: String)
}
