package com.solrador.android.common.api.service

import com.solrador.android.patient.model.ReceiptRequest
import com.solrador.android.patient.model.ReceiptResponse
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The member's visits (calls) at the JSON-RPC back end: their receipts. */
interface CallService {

    /** Makes a visit's receipt (simple or detailed) and gives the address of its PDF. */
    @RpcMethod("call.generate_receipt")
    @POST("rpc")
    fun generateReceipt(@Body request: ReceiptRequest): Single<ReceiptResponse>

    // visit flow (issue 20): after a visit
    @RpcMethod("call.get_details")
    @POST("rpc")
    fun getCallDetails(@Body request: com.solrador.android.patient.model.request.BaseCallRequest): Single<com.solrador.android.patient.model.call.CallDetails>

    @RpcMethod("psych_call.get_details")
    @POST("rpc")
    fun getPsychCallDetails(@Body request: com.solrador.android.patient.model.request.BaseCallRequest): Single<com.solrador.android.patient.model.call.CallDetails>

    /** The member's rating of the visit's provider and their comment. */
    @RpcMethod("members.save_post_call_survey")
    @POST("rpc")
    fun savePostCallSurvey(@Body request: com.solrador.android.patient.model.SaveMemberSurveyRequest): Single<com.solrador.android.patient.model.SaveMemberSurveyResponse>

    /** The member's answer to a question asked after the visit. */
    @RpcMethod("members.save_survey_answer")
    @POST("rpc")
    fun saveSurveyAnswer(@Body request: com.solrador.android.patient.model.request.SurveyAnswerRequest): Single<com.solrador.android.patient.model.SaveMemberSurveyResponse>

    // resched (issue 20, session 10): the appointment screen
    /** Cancels the member's booked doctor visit (a late one only with the fee agreed to). */
    @RpcMethod("appointment.cancel")
    @POST("rpc")
    fun cancelMdAppointment(@Body request: com.solrador.android.patient.model.MDCancelAppointmentRequest): Single<Boolean>

    /** Cancels the member's booked behavioral health visit (a late one only with the fee agreed to). */
    @RpcMethod("psych_appointment.cancel")
    @POST("rpc")
    fun cancelAppointment(@Body request: com.solrador.android.patient.model.CancelAppointmentRequest): Single<Boolean>

    /** The video service the visit is to use; the answer carries its token. */
    @RpcMethod("call.assign_video_type")
    @POST("rpc")
    fun assignVideoType(@Body request: com.solrador.android.patient.model.request.AssignVideoTypeRequest): Single<com.solrador.android.patient.model.response.AssignVideoResponse>
}
