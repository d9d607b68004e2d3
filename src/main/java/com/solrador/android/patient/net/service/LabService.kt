package com.solrador.android.patient.net.service

import com.solrador.android.patient.model.lab.LabOrder
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The member's lab orders at the JSON-RPC back end. */
interface LabService {

    /** The lab orders of the member and their children, newest first. */
    @RpcMethod("member.get_lab_orders")
    @POST("rpc")
    fun getLabOrders(@Body request: Base2Request): Single<List<LabOrder>>
}
