package com.solrador.android.patient.repository

import com.solrador.android.patient.model.AcceptAppointmentRequest
import com.solrador.android.patient.model.AcceptAppointmentResponse
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.net.service.AppointmentService
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/** The member's booked appointments at the back end. */
@Singleton
class AppointmentRepository @Inject constructor(private val appointmentService: AppointmentService) {

    /**
     * Joins the member to their booked visit as it starts: a doctor visit, or (any other call
     * type) a behavioral health one. The response says whether the accept succeeded and carries
     * the call.
     */
    fun acceptAppointment(request: AcceptAppointmentRequest, callType: CallType?): Single<AcceptAppointmentResponse> =
        if (callType == CallType.MD) appointmentService.acceptAppointment(request)
        else appointmentService.acceptPsychAppointment(request)

    /** The member's appointments still to come, with the follow-up requests waiting to be booked. */
    fun getScheduledAppointments(): Single<com.solrador.android.patient.model.GetScheduledAppointmentsResponse> =
        appointmentService.getScheduledAppointments(com.solrador.android.patient.model.request.GetMyAppointmentsRequest(true))
}
