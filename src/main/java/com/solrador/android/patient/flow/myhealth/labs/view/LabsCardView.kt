/*
 * A card listing lab visits, with one row per addLabRow call. Each row shows a date, the tests
 * and, optionally, the selected lab's address. It implements LabsCardCallbacks, so a caller either
 * fills it row by row or takes it out of the layout with hide.
 */
package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseCardView
import com.solrador.android.patient.flow.myhealth.visitdetails.contract.LabsCardCallbacks
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.util.bindView

class LabsCardView : BaseCardView,
        LabsCardCallbacks {

    private val labsContainerDelegate = bindView<LinearLayout>(R.id.lab_test_container)

    val labsContainer by labsContainerDelegate

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.visit_details_lab_test, this)
    }

    override fun hide() {
        visibility = View.GONE
    }

    override fun addLabRow(date: String?, tests: String?, address: String?) {
        // Each call inflates a fresh row and appends it. Existing rows are never replaced, so
        // repeated calls with the same data show duplicates.
        View.inflate(context, R.layout.view_lab_card_view_row, null).apply {
            val dateText = findViewById<CustomFontTextView>(R.id.lab_date_title)
            val testText = findViewById<CustomFontTextView>(R.id.lab_tests_text)
            val selectedLabTitle = findViewById<CustomFontTextView>(R.id.lab_selected_title)
            val addressText = findViewById<CustomFontTextView>(R.id.lab_address_text)

            dateText.text = date
            testText.text = tests
            addressText.text = address
            // Without an address the selected lab section is hidden
            if (address == null) {
                selectedLabTitle.visibility = View.GONE
                addressText.visibility = View.GONE
            }
            labsContainer.addView(this)
        }

    }

}
