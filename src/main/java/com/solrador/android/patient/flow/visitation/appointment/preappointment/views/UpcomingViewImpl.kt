/*
 * Builds the pre-visit column from property initializers, then fills it through update. update can
 * be called again whenever the call changes. It rewrites the time and switches the title, the
 * calendar button and the cancel button between the normal state and the provider-cancelled state.
 */
package com.solrador.android.patient.flow.visitation.appointment.preappointment.views

import android.content.Context
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.appointment.preappointment.listener.PreAppointmentListener
import com.solrador.android.patient.misc.AppointmentTimeFormatter
import com.solrador.android.patient.model.call.CallEndStatus
import com.solrador.android.patient.model.call.CallV2

/** An appointment more than a quarter of an hour off: its time and provider; add it to the calendar, move or cancel it. */
class UpcomingViewImpl(context: Context, call: CallV2, callInfo: CharSequence?, private val listener: PreAppointmentListener) :
    UpcomingView(context) {

    /**
     * Initializers run in declaration order, so the rows appear top to bottom as listed, after
     * UpcomingView's init has made the layout vertical.
     */
    private val title = addText(context.getString(R.string.preappointment_upcoming_title))
    /**
     * Left empty here because update sets the text.
     */
    private val time = addText(null)
    private val info = addText(callInfo)
    private val addToCalendar = addAction(R.string.preappointment_add_to_calendar) { listener.onAddToCalendarClicked() }
    private val reschedule = addAction(R.string.reschedule_appointment) { listener.onRescheduleClicked() }
    private val cancel = addAction(R.string.cancel_appt_txt) { listener.onCancelClicked("REVIEW APPOINTMENT ACTION") }
    private val tips = addAction(R.string.preappointment_tips) { listener.onTipsClicked() }
    private val support = addAction(R.string.contact_support) { listener.onSupportClicked() }

    /**
     * This must stay below the fields, since Kotlin runs initializers and init blocks in textual
     * order and update uses them.
     */
    init {
        update(call)
    }

    /** The time as booked now; an appointment the provider cancelled can only be moved. */
    override fun update(call: CallV2) {
        time.text = AppointmentTimeFormatter.formatStartTime(call.appointmentTime)
        // A provider-cancelled call hides the calendar and cancel buttons but keeps reschedule,
        // tips and support. A later non-cancelled call shows them again.
        val cancelled = call.endStatus() == CallEndStatus.PROVIDER_CANCELED_APPOINTMENT
        title.setText(if (cancelled) R.string.preappointment_cancelled_title else R.string.preappointment_upcoming_title)
        addToCalendar.visibility = if (cancelled) View.GONE else View.VISIBLE
        cancel.visibility = if (cancelled) View.GONE else View.VISIBLE
    }
}
