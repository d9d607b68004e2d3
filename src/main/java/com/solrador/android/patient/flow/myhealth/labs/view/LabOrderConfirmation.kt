/*
 * Confirms a lab order by showing a fasting notice, the preparation details and a next button.
 * showFastingState sets the notice and button label, and bindLabOrder hands the order's
 * requisition to a LabPrepPresenter that fills the preparation view.
 */
package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.labs.contract.LabOrderConfirmationContract
import com.solrador.android.patient.flow.myhealth.lab.presenter.LabPrepPresenter
import com.solrador.android.patient.model.lab.LabOrder
import com.solrador.android.util.bindView

class LabOrderConfirmation(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
	LabOrderConfirmationContract {
	val fasting: LabFastingView by bindView(R.id.lab_fasting)
	val prepView: LabPreparationView by bindView(R.id.lab_prep_view)
	/**
	 * Built on first use, which happens in bindLabOrder after init has inflated the layout, so
	 * prepView is found.
	 */
	private val prepPresenter: LabPrepPresenter by lazy<LabPrepPresenter> { LabPrepPresenter(context, prepView) }
	val nextBtn: Button by bindView(R.id.next_btn)

	init {
		orientation = LinearLayout.VERTICAL
		View.inflate(context, R.layout.view_lab_order_confirmation, this)
	}

	override fun showFastingState(isFasting: Boolean, buttonText: String) {
		fasting.setIsFasting(isFasting)
		// The button label is supplied by the caller, alongside the fasting flag.
		nextBtn.text = buttonText
	}

	override fun bindLabOrder(labOrder: LabOrder) {
		// The !! throws a NullPointerException when the order has no requisition.
		prepPresenter.bind(labOrder.requisition!!)
	}

}
