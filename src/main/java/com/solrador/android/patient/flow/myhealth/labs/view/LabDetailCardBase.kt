package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.model.lab.PatientServiceCenter

/**
 * A service center's detail card: the subclass inflates its content, which holds the shared
 * header (the center's name and address, the tests); [bindCenter] fills it.
 */
abstract class LabDetailCardBase(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        inflateContent()
    }

    abstract fun inflateContent()

    open fun bindCenter(psc: PatientServiceCenter, name: String, address: String?, testTitle: String, testText: String?,
                        estCostTitle: String, estimatedCost: String?, insurance: String?, showEstCostView: Boolean) {
        show(R.id.lab_name, name)
        show(R.id.lab_address, address)
        show(R.id.lab_test_title, testTitle)
        show(R.id.lab_test_text, testText)
    }

    /** A header line; one without text is hidden. */
    private fun show(id: Int, text: String?) = findViewById<TextView>(id)?.let {
        it.text = text
        it.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
