package com.solrador.android.patient.flow.myhealth.labdetails.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.labs.contract.LabEstimatedCostsContract
import com.solrador.android.patient.model.lab.PatientServiceCenter

/**
 * Shows what the tests of a lab order are estimated to cost at one patient service center (one
 * row a test, then the total) and dials the center.
 */
class LabEstimatedCostPresenter(private val context: Context, private val view: LabEstimatedCostsContract) {

    private var center: PatientServiceCenter? = null

    fun bind(psc: PatientServiceCenter?) {
        center = psc ?: return
        view.setEstimatedCostTitle(context.getString(R.string.lab_estimated_cost_title, psc.name))
        view.setLabPhone(psc.phone)
        psc.estimatedCostBreakdowns?.forEach {
            view.addCostRow(it.test.name ?: "", it.estimatedPrice ?: context.getString(R.string.lab_estimated_cost_unknown))
        }
        psc.totalEstimatedPrice?.let { view.addCostRow(context.getString(R.string.lab_estimated_cost_total), it) }
        view.setDisclaimer(context.getString(R.string.lab_estimated_cost_disclaimer))
    }

    /** Opens the dialer with the center's number; a center without one is not called. */
    fun call() {
        val phone = center?.phone?.takeIf { it.isNotBlank() } ?: return
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
