/*
 * Fetches the lab orders for the bound visit's call id and adds one row per order to the card. The
 * card is hidden when the fetch fails or returns no orders.
 */
package com.solrador.android.patient.flow.myhealth.cards.controller

import android.content.Context
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.visitdetails.contract.LabsCardCallbacks
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.lab.LabOrder
import com.solrador.android.util.RxSchedulers

/** The lab tests that a visit ordered: one row an order (when, which tests, the chosen center); no card without orders. */
class LabsCardController(private val context: Context, private val view: LabsCardCallbacks) {

    fun bind(call: CallV2) {
        (context.applicationContext as DoDApplication).appComponent.labsRepository().getLabOrdersForCall(call.callId)
            .compose(RxSchedulers.applySchedulers<List<LabOrder>>())
            .subscribe({ orders ->
                if (orders.isEmpty()) view.hide()
                orders.forEach { order ->
                    val psc = order.requisition?.psc
                    // Tests without a name are dropped from the comma-separated list. The center
                    // line joins the center's name, street and city, skipping any that are
                    // missing, and is null when the order has no center.
                    view.addLabRow(date(order.createdAt), order.testItems.mapNotNull { it.test?.name }.joinToString(", "),
                        psc?.let { listOfNotNull(it.name, it.address1, it.city).joinToString(", ") })
                }
            }, { view.hide() })
    }
}
