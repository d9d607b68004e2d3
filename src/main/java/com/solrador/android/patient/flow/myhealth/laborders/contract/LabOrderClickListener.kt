package com.solrador.android.patient.flow.myhealth.laborders.contract

import com.solrador.android.patient.flow.myhealth.laborders.model.LabOrderItem

/** Told when the member taps a lab order of the overview. */
interface LabOrderClickListener {
    fun onLabOrderClick(labOrderItem: LabOrderItem)
}
