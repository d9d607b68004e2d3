package com.solrador.android.patient.flow.myhealth.lab.presenter

import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.labs.view.LabDetailCardBase
import com.solrador.android.patient.model.lab.LabOrder

/** Fills a service center's card with the center a lab order was sent to and the order's tests. */
class LabRequisitionPresenter(order: LabOrder, view: LabDetailCardBase) {
    init {
        order.requisition?.psc?.let { psc ->
            view.bindCenter(psc, psc.name, psc.getFullAddress(view.context), view.context.getString(R.string.lab_tests),
                order.requisition?.vendorTestItems?.mapNotNull { it.vendorTest?.test?.name }?.joinToString(", "),
                "", null, null, false)
        }
    }
}
