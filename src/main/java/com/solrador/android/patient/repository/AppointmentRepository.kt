package com.solrador.android.patient.repository

import com.solrador.android.patient.model.AcceptAppointmentRequest
import com.solrador.android.patient.model.AcceptAppointmentResponse
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.net.service.AppointmentService
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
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

    /** Schedule request (internal referral) [uuid] changed as [patch] says. */
    fun updateScheduleRequest(uuid: String, patch: com.solrador.android.patient.model.ScheduleRequestPatchBody): Single<Boolean> =
        appointmentService.updateScheduleRequest(com.solrador.android.patient.model.request.ScheduleRequestUpdateRequest(uuid, patch))

    /** Lets the time a hold keeps go: a doctor's, or (any other call type) a behavioral health provider's. */
    fun releaseHold(request: com.solrador.android.patient.model.request.ReleaseHoldRequest, callType: CallType?): Single<Boolean> =
        if (callType == CallType.MD) appointmentService.releaseHold(request) else appointmentService.releasePsychHold(request)

    /** The member's appointments still to come, with the follow-up requests waiting to be booked. */
    fun getScheduledAppointments(): Single<com.solrador.android.patient.model.GetScheduledAppointmentsResponse> =
        appointmentService.getScheduledAppointments(com.solrador.android.patient.model.request.GetMyAppointmentsRequest(true))

    /**
     * The member [uuid]'s appointment that starts next, if it starts within [minutes] from now (or began
     * already); null when there is none.
     */
    suspend fun getLastAppointment(uuid: String, minutes: Long): com.solrador.android.patient.model.FutureAppointment? {
        val now = System.currentTimeMillis() / 1000
        val call = getScheduledAppointments().await().flattenAppointments()
            .filter { it.member_user_uuid.isNullOrEmpty() || it.member_user_uuid == uuid }
            .filter { it.appointmentTime - now <= minutes * 60 }.minByOrNull { it.appointmentTime } ?: return null
        val time = com.solrador.android.util.DateParser.formatTime(call.appointmentTime)
        val status = com.solrador.android.patient.model.AppointmentStatus.values()
            .firstOrNull { it.name == com.solrador.android.patient.model.AppointmentStatusInt.fromValue(call.apptStatus).name }
        return com.solrador.android.patient.model.FutureAppointment(call.callId, call.providerType, start_time = time,
            patient_name = "", appointment_status = status, is_guest = false, guests = emptyList(),
            current_time = com.solrador.android.util.DateParser.formatTime(now.toInt()), sorting_time = time)
    }

    // the first generation's push service (GcmIntentService)
    /** The member's appointment that starts next, if it starts within [minutes] from now (or began already), as the older Call. */
    fun fetchAppointment(minutes: Int): io.reactivex.Maybe<com.solrador.android.patient.model.Call> =
        getScheduledAppointments().flatMapMaybe { response ->
            val now = System.currentTimeMillis() / 1000
            val call = response.flattenAppointments().filter { it.appointmentTime - now <= minutes * 60 }.minByOrNull { it.appointmentTime }
            if (call == null) io.reactivex.Maybe.empty() else io.reactivex.Maybe.just(com.solrador.android.patient.model.Call(call.apptStatus,
                call.appointmentTime, call.segment?.length ?: 0, call.providerName, call.isPsychiatrist, call.callId, call.isTransferable,
                if (call.callType == CallType.PSYCHIATRIST) CallType.PSYCH else call.callType, call.providerId, call.freeCancellation, null,
                call.providerPicUrl))
        }
}
