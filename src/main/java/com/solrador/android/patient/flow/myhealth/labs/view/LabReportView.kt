package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.solrador.android.patient.R

/** One report of a lab order's results: the row that opens its document. */
class LabReportView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val documentContainer: View

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_lab_report, this)
        documentContainer = findViewById(R.id.lab_report_document)
    }
}
