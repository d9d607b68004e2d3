package com.solrador.android.patient.flow.myhealth.labs.contract

import com.solrador.android.patient.model.lab.PatientServiceCenter

/** What the lab hours presenter fills in on its view: the center, its week's hours and notes. */
interface LabHoursContract {
    fun bindHours(psc: PatientServiceCenter, closedString: String)
}
