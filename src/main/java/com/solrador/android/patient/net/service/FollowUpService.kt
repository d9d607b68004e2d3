/*
 * Declares the follow-up scheduler's Retrofit calls. Each method posts its request to the same rpc
 * path, names its JSON-RPC method with @RpcMethod, and answers with one RxJava Single. Doctor and
 * behavioral health calls come in pairs with separate method names. The two hold calls use the
 * same method names as AppointmentService's holds.
 */
package com.solrador.android.patient.net.service

import com.solrador.android.patient.model.HoldAppointmentRequest
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.PsychHoldAppointmentRequest
import com.solrador.android.patient.model.followup.FollowUpRejectRequest
import com.solrador.android.patient.model.followup.ProviderAvailabilityResponse
import com.solrador.android.patient.model.request.AvailableAppointmentRequest
import com.solrador.android.patient.model.request.PsychAvailableAppointmentRequest
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The follow-up scheduler's calls: a provider's open times from a day on (seconds), holding one of
 * them (the appointment holds), and declining the follow-up a provider asked for.
 */
interface FollowUpService {

    @RpcMethod("follow_up.get_available_appointments")
    @POST("rpc")
    fun getAvailableAppointments(@Body request: AvailableAppointmentRequest): Single<ProviderAvailabilityResponse>

    /**
     * The behavioral health twin of the call above, with its own request type and method name but
     * the same response model.
     */
    @RpcMethod("psych_follow_up.get_available_appointments")
    @POST("rpc")
    fun getAvailablePsychAppointments(@Body request: PsychAvailableAppointmentRequest): Single<ProviderAvailabilityResponse>

    @RpcMethod("appointment.hold")
    @POST("rpc")
    fun createAppointmentHold(@Body request: HoldAppointmentRequest): Single<HoldAppointmentResponse>

    @RpcMethod("psych_appointment.hold")
    @POST("rpc")
    fun createPsychAppointmentHold(@Body request: PsychHoldAppointmentRequest): Single<HoldAppointmentResponse>

    @RpcMethod("follow_up.reject")
    @POST("rpc")
    fun rejectFollowUp(@Body request: FollowUpRejectRequest): Single<Boolean>
}
