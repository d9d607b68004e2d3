package com.solrador.android.patient.net.service

import com.solrador.android.patient.model.BHTriageFlowResponse
import com.solrador.android.patient.model.request.BHTriageNextFlowsRequest
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The behavioral health triage's steps on the JSON-RPC back end (the method's name is the stand-in's own). */
interface BHTriageService {

    /** The triage's steps still to come after the completed ones, for the answers given so far. */
    @RpcMethod("bh_triage.get_next_flows")
    @POST("rpc")
    fun getNextFlows(@Body request: BHTriageNextFlowsRequest): Single<BHTriageFlowResponse>
}
