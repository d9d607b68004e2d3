/*
 * Provides the minimal lab details card, which inflates lab_details_card into itself and exposes
 * the lab name container as directionsContainer. It adds no binding logic of its own.
 */
package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.solrador.android.patient.R
import com.solrador.android.util.bindView

class SimplePSCDetailView(context: Context, attrs: AttributeSet?) : LabDetailCardBase(context, attrs) {
    val directionsContainer: LinearLayout by bindView(R.id.lab_name_container)

    override fun inflateContent() {
        View.inflate(context, R.layout.lab_details_card, this)
    }
}
