package com.solrador.android.patient.flow.myhealth.visits.service

import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.patient.flow.myhealth.visits.model.RecordRequest
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** Sharing a visit's record with an external physician, at the JSON-RPC back end. */
interface RecordRequestService {

    /** Asks for visit [ShareVisitRequest.doctor_call_id]'s record to go to the physician [ShareVisitRequest.external_physician_uuid]. */
    @RpcMethod("record_request.create")
    @POST("rpc")
    fun shareVisit(@Body request: ShareVisitRequest): Single<RecordRequest>

    /** The member's record requests, one a shared visit. */
    @RpcMethod("record_request.get_all")
    @POST("rpc")
    fun getRecordRequests(@Body request: Base2Request): Single<List<RecordRequest>>
}

class ShareVisitRequest(
    @JsonProperty("external_physician_uuid") val external_physician_uuid: String,
    @JsonProperty("doctor_call_id") val doctor_call_id: Int
) : Base2Request()
