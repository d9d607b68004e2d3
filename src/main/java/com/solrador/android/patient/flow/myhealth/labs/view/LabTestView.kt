/*
 * A scrolling list of lab test names that implements LabTestCallbacks. Each addTest call appends
 * one row to lab_test_container in call order, and nothing here removes rows.
 */
package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.labresults.contract.LabTestCallbacks
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.util.bindView

class LabTestView : ScrollView,
        LabTestCallbacks {

    private val testContainerDelegate = bindView<LinearLayout>(R.id.lab_test_container)

    val testContainer by testContainerDelegate

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_lab_tests, this)
    }

    override fun addTest(testName: String) {
        // The row is inflated with no parent, so its root must be a CustomFontTextView for the
        // cast to succeed. Its layout_ attributes are also dropped, and the container's defaults
        // apply instead.
        testContainer.addView(
                View.inflate(context, R.layout.view_lab_test_row, null).apply {
                    (this as CustomFontTextView).text = testName
                }
        )
    }
}
