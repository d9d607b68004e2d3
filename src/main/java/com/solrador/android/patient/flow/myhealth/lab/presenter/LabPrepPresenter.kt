package com.solrador.android.patient.flow.myhealth.lab.presenter

import android.content.Context
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.labresults.contract.LabPreparationCallbacks
import com.solrador.android.patient.model.lab.Requisition

/** How to prepare for a lab order's tests: fasting when any test asks for it. */
class LabPrepPresenter(private val context: Context, private val view: LabPreparationCallbacks) {

    fun bind(requisition: Requisition) =
        view.setPrepareText(context.getString(if (requisition.isFasting()) R.string.profile_lab_prep_fasting else R.string.profile_lab_prep_none))
}
