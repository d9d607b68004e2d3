package com.solrador.android.patient.net.service

import com.solrador.android.patient.model.HoldAppointmentRequest
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.PsychHoldAppointmentRequest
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
}
