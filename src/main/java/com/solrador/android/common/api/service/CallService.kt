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

    // visit flow: after a visit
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

    // the appointment screen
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
    // the camera's picture for the provider; the method name is the stand-in's own
    @RpcMethod("call.upload_image")
    @POST("rpc")
    fun uploadImage(@Body request: com.solrador.android.patient.model.request.CallImageRequest): Single<Boolean>

    // the waiting room and the call; the method names are the stand-in's own
    /** Asks for a visit now: the back end queues it for a provider and answers the call with its wait. */
    @RpcMethod("call.request")
    @POST("rpc")
    fun requestCall(@Body request: com.solrador.android.patient.model.request.InitiateMatchRequest): Single<com.solrador.android.patient.model.call.CallV2>

    /** The visit's state now (waiting, the provider in the call, ended). */
    @RpcMethod("call.get_status")
    @POST("rpc")
    fun getCall(@Body request: com.solrador.android.patient.model.request.BaseCallRequest): Single<com.solrador.android.patient.model.call.CallV2>

    /** The waiting room's cards for the visit. */
    @RpcMethod("call.get_waiting_room")
    @POST("rpc")
    fun getWaitingRoom(@Body request: com.solrador.android.patient.model.request.BaseCallRequest): Single<List<com.solrador.android.patient.model.WaitingRoomCard>>

    /** The member leaves the queue: the visit is cancelled (for the reason given, or none). */
    @RpcMethod("call.cancel")
    @POST("rpc")
    fun cancelCall(@Body request: com.solrador.android.patient.model.request.CancelCallRequest): Single<Boolean>

    /** The video session of an accepted visit: its name and the member's token. */
    @RpcMethod("call.get_video_session")
    @POST("rpc")
    fun getVideoSession(@Body request: com.solrador.android.patient.model.request.BaseCallRequest): Single<com.solrador.android.patient.model.request.VideoSession>

    /** The member hangs up: the visit ends. */
    @RpcMethod("call.end")
    @POST("rpc")
    fun endCall(@Body request: com.solrador.android.patient.model.request.BaseCallRequest): Single<Boolean>
}
