/*
 * Shows estimated lab test costs inside a scrolling panel, filled by whoever drives it through
 * LabEstimatedCostsContract. The constructor inflates the layout into this view; the setters then
 * write the title, phone line and disclaimer. Each addCostRow call builds one name/cost row and
 * appends it to the cost container.
 */
package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView

import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.labs.contract.LabEstimatedCostsContract
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.util.bindView

class LabEstimatedCostsView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs), LabEstimatedCostsContract {

    val disclaimerText: CustomFontTextView by bindView(R.id.lab_cost_disclaimer_text)
    val estimatedCostTitle: CustomFontTextView by bindView(R.id.lab_estimated_cost_title)
    val labPhoneText: CustomFontTextView by bindView(R.id.lab_call_text)
    val estimatedCostContainer: LinearLayout by bindView(R.id.estimated_cost_container)
    val phoneContainer: LinearLayout by bindView(R.id.phone_container)

    init {
        // Attaches the layout's views under this ScrollView, so the bound ids resolve to children
        // of this view.
        View.inflate(context, R.layout.view_lab_estimated_cost, this);
    }

    override fun setLabPhone(text: String?){
        labPhoneText.text = text;
    }

    override fun setEstimatedCostTitle(text: String) {
        estimatedCostTitle.text = text
    }

    override fun addCostRow(testName: String, testCost: String) {
        // The row is inflated with no parent and attached only by the addView call below.
        val costRow: View = View.inflate(context, R.layout.view_lab_est_cost_row, null)
        val titleText: CustomFontTextView = costRow.findViewById(R.id.lab_test_title)
        val costText: CustomFontTextView = costRow.findViewById(R.id.lab_test_cost)

        titleText.text = testName
        costText.text = testCost
        // Rows are appended in call order and never cleared here, so each call adds one more row,
        // repeated test names included.
        estimatedCostContainer.addView(costRow)
    }


    override fun setDisclaimer(text: String) {
        disclaimerText.text = text
    }


}
