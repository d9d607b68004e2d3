package com.solrador.android.patient.flow.myhealth.labdetails.presenter

import android.content.Context
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.labs.contract.LabHoursContract
import com.solrador.android.patient.model.lab.PatientServiceCenter

/** Shows a patient service center's opening hours; a day without hours reads as closed. */
class LabHoursPresenter(private val context: Context, private val view: LabHoursContract) {

    fun bind(psc: PatientServiceCenter?) {
        view.bindHours(psc ?: return, context.getString(R.string.lab_hours_closed))
    }
}
