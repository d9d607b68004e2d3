package com.solrador.android.patient.flow.myhealth.labs.contract

/** A lab order's form card (LabOrderFormCardView): the lab's layout and the patient's details. */
interface LabOrderFormContract {
    fun setQuestLayout(isQuest: Boolean)

    fun setPatientInfo(name: String, dob: String?, ref: String?, accountNo: String)
}
