/*
 * Builds a patient service center card by inflating the maps overview layout into itself, then
 * fills in the estimated-cost and insurance rows. bindCenter passes the center's own address
 * fields up to LabDetailCardBase.bindCenter. It then sets this card's text views and chooses each
 * row's visibility from whether insurance and estimatedCost are null or empty. The showEstCostView
 * flag only controls whether the cost row can be tapped and shows a chevron.
 */
package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.model.lab.PatientServiceCenter
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.util.bindView

class PSCDetailView(context: Context, attrs: AttributeSet?) : LabDetailCardBase(context, attrs) {
    val labCostTitle: CustomFontTextView by bindView(R.id.lab_cost_title)
    val labCostText: CustomFontTextView by bindView(R.id.lab_cost_text)
    val labInsuranceText: CustomFontTextView by bindView(R.id.lab_insurance_text)
    val labInsuranceImageView: ImageView by bindView(R.id.lab_insurance_icon)
    val estCostContainer: LinearLayout by bindView(R.id.est_cost_container)
    val estCostChevron: ImageView by bindView(R.id.estCostChevron)
    val sendOrderBtn: Button by bindView(R.id.send_order_btn)

    override fun inflateContent() {
        View.inflate(context, R.layout.view_labs_maps_overview, this)
    }

    override fun bindCenter(psc: PatientServiceCenter,
                   name: String,
                   address: String?,
                   testTitle: String,
                   testText: String?,
                   estCostTitle: String,
                   estimatedCost: String?,
                   insurance: String?,
                   showEstCostView: Boolean) {
        // The center's street address and city/state are passed on as name and address.
        super.bindCenter(psc, psc.getStreetAddress(), psc.getCityState(context), testTitle, testText, estCostTitle, estimatedCost, insurance, showEstCostView)

        labCostTitle.text = estCostTitle
        labCostText.text = estimatedCost
        labInsuranceText.text = insurance
        // Both the insurance icon and its text stay visible only when insurance has characters, so
        // an empty string hides them the same way null does.
        if(insurance != null && !insurance.isEmpty()) {
            labInsuranceImageView.visibility = View.VISIBLE
            labInsuranceText.visibility = View.VISIBLE

        } else {
            labInsuranceImageView.visibility = View.GONE
            labInsuranceText.visibility = View.GONE
        }

        // showEstCostView sets only the row's clickability and its chevron. The whole row's
        // visibility is decided next by estimatedCost alone, so a null cost hides the row even
        // when showEstCostView is true.
        estCostContainer.isClickable = showEstCostView
        estCostChevron.visibility = if(showEstCostView) View.VISIBLE else View.GONE

        // For example, estimatedCost "" gives GONE, while "$25" gives VISIBLE.
        if(estimatedCost == null || estimatedCost.isEmpty()) {
            estCostContainer.visibility = View.GONE
        } else {
            estCostContainer.visibility = View.VISIBLE
        }
    }
}
