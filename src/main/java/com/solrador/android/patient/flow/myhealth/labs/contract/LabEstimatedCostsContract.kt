package com.solrador.android.patient.flow.myhealth.labs.contract

/** What the lab estimated-cost presenter fills in on its view. */
interface LabEstimatedCostsContract {
    fun setLabPhone(text: String?)
    fun setEstimatedCostTitle(text: String)
    fun addCostRow(testName: String, testCost: String)
    fun setDisclaimer(text: String)
}
