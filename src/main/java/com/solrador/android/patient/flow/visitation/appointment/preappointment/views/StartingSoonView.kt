/*
 * Builds a fixed vertical column once in init: a title, the formatted start time, callInfo, then
 * four buttons that forward to the listener. There is no update method, so a changed time needs a
 * new view.
 */
package com.solrador.android.patient.flow.visitation.appointment.preappointment.views

import android.content.Context
import android.widget.LinearLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.appointment.preappointment.listener.PreAppointmentListener
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.model.call.CallV2

/** An appointment starting within a quarter of an hour: its time; start the visit, or cancel it. */
class StartingSoonView(context: Context, call: CallV2, private val listener: PreAppointmentListener, callInfo: CharSequence?) :
    LinearLayout(context) {

    init {
        orientation = VERTICAL
        addText(context.getString(R.string.preappointment_starting_soon_title))
        addText(AppointmentTimeFormatter.formatStartTime(call.appointmentTime))
        addText(callInfo)
        addAction(R.string.preappointment_start_visit) { listener.onStartVisitClicked() }
        // This label tells the listener that the cancel came from this view; UpcomingViewImpl and
        // WaitingRoomView pass their own labels.
        addAction(R.string.cancel_appt_txt) { listener.onCancelClicked("UPCOMING APPOINTMENT ACTION") }
        addAction(R.string.preappointment_tips) { listener.onTipsClicked() }
        addAction(R.string.contact_support) { listener.onSupportClicked() }
    }
}
