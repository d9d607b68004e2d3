package com.solrador.android.patient.flow.myhealth.lab.presenter

import android.app.Activity
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.labs.contract.LabOrderFormContract
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.lab.LabOrder
import com.solrador.android.patient.model.lab.Vendor

/**
 * A sent lab order's form card: the lab's form layout (Quest or another lab), who the tests are
 * for and who ordered them; its button opens the order form the lab needs.
 */
class LabOrderSummaryPresenter(private val activity: Activity, private val view: LabOrderFormContract) {
    private var order: LabOrder? = null

    fun bind(order: LabOrder) {
        this.order = order
        view.setQuestLayout(order.requisition?.psc?.vendor?.type == Vendor.VendorType.Quest.name)
        view.setPatientInfo(order.memberFullName ?: "", order.memberDob, order.bio?.providerName, order.id.toString())
    }

    fun onActionButtonClicked() {
        val form = order?.requisition?.orderFormUrl ?: return
        Navigator.openWebPage(activity, activity.getString(R.string.profile_lab_order_form), form)
    }
}
