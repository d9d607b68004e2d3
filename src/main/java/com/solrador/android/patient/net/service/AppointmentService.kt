package com.solrador.android.patient.net.service

import com.solrador.android.patient.model.AcceptAppointmentRequest
import com.solrador.android.patient.model.AcceptAppointmentResponse
import com.solrador.android.patient.model.HoldAppointmentRequest
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.PsychHoldAppointmentRequest
import com.solrador.android.patient.model.call.CallDetails
import com.solrador.android.patient.model.request.BaseCallRequest
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Appointment calls of the JSON-RPC back end. A hold keeps a provider's slot for the member while
 * the visit is confirmed; a slot someone else holds fails with APPOINTMENT_NOT_AVAILABLE.
 */
interface AppointmentService {

    @RpcMethod("appointment.hold")
    @POST("rpc")
    fun holdAppointment(@Body request: HoldAppointmentRequest): Single<HoldAppointmentResponse>

    @RpcMethod("psych_appointment.hold")
    @POST("rpc")
    fun holdPsychAppointment(@Body request: PsychHoldAppointmentRequest): Single<HoldAppointmentResponse>

    // moving a booked visit to a time held for it; letting a held time go
    @RpcMethod("appointment.reschedule")
    @POST("rpc")
    fun rescheduleAppointment(@Body request: com.solrador.android.patient.model.request.RescheduleAppointmentRequest): Single<com.solrador.android.patient.model.call.CallV2>

    @RpcMethod("psych_appointment.reschedule")
    @POST("rpc")
    fun reschedulePsychAppointment(@Body request: com.solrador.android.patient.model.request.RescheduleAppointmentRequest): Single<com.solrador.android.patient.model.call.CallV2>

    @RpcMethod("appointment.release_hold")
    @POST("rpc")
    fun releaseHold(@Body request: com.solrador.android.patient.model.request.ReleaseHoldRequest): Single<Boolean>

    @RpcMethod("psych_appointment.release_hold")
    @POST("rpc")
    fun releasePsychHold(@Body request: com.solrador.android.patient.model.request.ReleaseHoldRequest): Single<Boolean>

    /** Joins the member to their booked doctor visit as it starts. */
    @RpcMethod("appointment.accept")
    @POST("rpc")
    fun acceptAppointment(@Body request: AcceptAppointmentRequest): Single<AcceptAppointmentResponse>

    /** Joins the member to their booked behavioral health visit as it starts. */
    @RpcMethod("psych_appointment.accept")
    @POST("rpc")
    fun acceptPsychAppointment(@Body request: AcceptAppointmentRequest): Single<AcceptAppointmentResponse>

    /** The details of one of the member's doctor visits. */
    @RpcMethod("call.get_details")
    @POST("rpc")
    fun getCallDetails(@Body request: BaseCallRequest): Single<CallDetails>

    /** The details of one of the member's behavioral health visits. */
    @RpcMethod("psych_call.get_details")
    @POST("rpc")
    fun getPsychCallDetails(@Body request: BaseCallRequest): Single<CallDetails>

    // myhealth: the visit history

    /** The member's and their children's past visits, doctor and behavioral health, and encounters. */
    @RpcMethod("member.get_call_history")
    @POST("rpc")
    fun getCallHistory(@Body request: com.solrador.android.patient.model.GetCallHistoryRequest): Single<com.solrador.android.patient.model.GetCallHistoryResponse>

    /** The member's booked appointments still to come, with the follow-up requests to book when asked for. */
    @RpcMethod("member.get_scheduled_appointments")
    @POST("rpc")
    fun getScheduledAppointments(@Body request: com.solrador.android.patient.model.request.GetMyAppointmentsRequest): Single<com.solrador.android.patient.model.GetScheduledAppointmentsResponse>

    /** The behavioral health providers of a kind with appointments open to the patient. */
    @RpcMethod("psych_appointment.get_providers")
    @POST("rpc")
    fun getPsychProviders(@Body request: com.solrador.android.patient.model.request.GetProvidersRequest): Single<List<com.solrador.android.patient.model.Provider>>

    // visitation: the appointment calendar

    /** The doctors with the times still open to the patient (near the location given, for a minor or not). */
    @RpcMethod("appointment.get_available_appointments")
    @POST("rpc")
    fun getAvailableAppointments(@Body request: com.solrador.android.patient.model.GetAvailableAppointmentsRequest): Single<List<com.solrador.android.patient.model.followup.SlotObjectItem>>

    /** The therapists and psychiatrists with the times still open to the patient. */
    @RpcMethod("psych_appointment.get_available_appointments")
    @POST("rpc")
    fun getPsychAvailableAppointments(@Body request: com.solrador.android.patient.model.GetAvailableAppointmentsRequest): Single<List<com.solrador.android.patient.model.followup.SlotObjectItem>>

    // visitation: an appointment's confirmation

    /** Books the doctor's time the member holds; the visit to come. */
    @RpcMethod("appointment.schedule")
    @POST("rpc")
    fun scheduleAppointment(@Body request: com.solrador.android.patient.model.request.ScheduleAppointmentRequest): Single<com.solrador.android.patient.model.call.CallV2>

    /** Books the therapist's or psychiatrist's time the member holds; the visit to come. */
    @RpcMethod("psych_appointment.schedule")
    @POST("rpc")
    fun schedulePsychAppointment(@Body request: com.solrador.android.patient.model.request.ScheduleAppointmentRequest): Single<com.solrador.android.patient.model.call.CallV2>

    // an internal referral declined; the method name is the stand-in's own
    @RpcMethod("member.update_schedule_request")
    @POST("rpc")
    fun updateScheduleRequest(@Body request: com.solrador.android.patient.model.request.ScheduleRequestUpdateRequest): Single<Boolean>
}
