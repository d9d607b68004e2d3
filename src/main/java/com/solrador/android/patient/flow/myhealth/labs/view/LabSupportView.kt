/*
 * A vertical block that shows the lab support phone number, inflated from view_lab_support.
 * setPhoneSupport writes the given number into the lab_support_text view as plain text, with no
 * formatting.
 */
package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.util.bindView

class LabSupportView : LinearLayout {

    private val phoneSupportDelegate = bindView<CustomFontTextView>(R.id.lab_support_text)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        View.inflate(context, R.layout.view_lab_support, this)
    }

    val phoneSupportTextView by phoneSupportDelegate

    fun setPhoneSupport(phoneNumber: String) {
        phoneSupportTextView.text = phoneNumber
    }
}
