package com.solrador.android.patient.flow.myhealth.labmap.presenter

import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.labs.activity.LabEstimatedCostActivity
import com.solrador.android.patient.flow.myhealth.labs.view.PSCDetailView
import com.solrador.android.patient.model.lab.PatientServiceCenter

/**
 * The chosen center's card: where it is, the order's tests with their estimated cost there (tapped: each test's
 * cost) and the insurance that pays; Send order asks for the center (`onPscMarkerClicked`).
 */
class PscPresenter(listener: PscSelectionListener, psc: PatientServiceCenter, view: PSCDetailView) {

    interface PscSelectionListener {
        /** The member sends the order to center [pscId]. */
        fun onPscMarkerClicked(pscId: Int)
    }

    init {
        val context = view.context
        val costs = psc.estimatedCostBreakdowns
        // Before the card binds: a listener makes the row clickable, the card decides whether it is.
        view.estCostContainer.setOnClickListener { context.startActivity(LabEstimatedCostActivity.createIntent(context, psc)) }
        view.sendOrderBtn.setOnClickListener { listener.onPscMarkerClicked(psc.id) }
        view.bindCenter(psc, psc.name, psc.getFullAddress(context), context.getString(R.string.lab_tests),
            costs?.mapNotNull { it.test.name }?.joinToString(", "), context.getString(R.string.lab_map_estimated_cost),
            psc.totalEstimatedPrice, psc.insurancePayer, !costs.isNullOrEmpty())
    }
}
