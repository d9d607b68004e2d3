package com.solrador.android.patient.flow.myhealth.labresults.contract

/** A lab test's preparation note (LabPreparationView). */
interface LabPreparationCallbacks {
    fun setPrepareText(text: String)
}
