/*
 * Implemented by the appointment screen. StartingSoonView, UpcomingViewImpl and WaitingRoomView
 * call the click and ringtone methods; onCancelClicked receives a label naming which view sent it.
 */
package com.solrador.android.patient.flow.visitation.appointment.preappointment.listener

import com.solrador.android.patient.model.call.CallDetails

/** What the appointment screen's views and presenter ask of the screen. */
interface PreAppointmentListener {
    fun onCallDetailsLoaded(t: CallDetails)
    fun onLoadingChanged(report: Boolean)
    fun showError(e: Throwable)
    fun onStartVisitClicked()
    fun onCancelClicked(actionName: String)
    fun onRescheduleClicked()
    fun onAddToCalendarClicked()
    fun onTipsClicked()
    fun onSupportClicked()
    fun onPlayRingtone()
    fun logEventWithProperty(s: String, n: String, v: String)
    fun logEventWithType(s: String, type: String)
}
