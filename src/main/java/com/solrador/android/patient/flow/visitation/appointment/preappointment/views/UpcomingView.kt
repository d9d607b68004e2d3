package com.solrador.android.patient.flow.visitation.appointment.preappointment.views

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.solrador.android.patient.model.call.CallV2

/** The appointment screen's view before the visit: the booked time, updated as the back end's details change. */
abstract class UpcomingView(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
    }

    abstract fun update(call: CallV2)
}

/** A line of text in one of the appointment screen's views. */
internal fun LinearLayout.addText(text: CharSequence?): TextView = TextView(context).also {
    it.text = text
    addView(it)
}

/** An action of one of the appointment screen's views. */
internal fun LinearLayout.addAction(textRes: Int, onClick: () -> Unit): Button = Button(context).also {
    it.setText(textRes)
    it.setOnClickListener { onClick() }
    addView(it)
}
