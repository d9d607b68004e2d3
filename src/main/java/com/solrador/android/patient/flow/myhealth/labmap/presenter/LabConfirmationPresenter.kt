package com.solrador.android.patient.flow.myhealth.labmap.presenter

import android.app.Activity
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.labs.contract.LabOrderConfirmationContract
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.lab.LabOrder

/** The order sent to a lab: how to prepare (fasting or not); Next opens the order's summary and the map ends. */
open class LabConfirmationPresenter(protected val activity: Activity, private val view: LabOrderConfirmationContract) {

    protected var order: LabOrder? = null

    fun bindOrder(order: LabOrder) {
        this.order = order
        view.bindLabOrder(order)
        val fasting = order.requisition?.isFasting() == true
        view.showFastingState(fasting, activity.getString(if (fasting) R.string.lab_map_confirm_fasting else R.string.lab_map_confirm))
    }

    open fun confirm() {
        order?.let { Navigator.openLabOrderSummary(activity, it) }
        activity.finish()
    }
}
