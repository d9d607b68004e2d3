package com.solrador.android.patient.net.service

import com.solrador.android.patient.model.lab.LabOrder
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.model.lab.PatientServiceCenter
import com.solrador.android.patient.model.request.LabNearbySearchRequest
import com.solrador.android.patient.model.request.SelectPscRequest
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

    // the lab map: the method names are the stand-in's own (the tree names none)

    /** The centers near a place that can take a lab order, nearest first, each with the order's estimated cost. */
    @RpcMethod("lab_order.search_nearby_pscs")
    @POST("rpc")
    fun searchNearbyPscs(@Body request: LabNearbySearchRequest): Single<List<PatientServiceCenter>>

    /** Sends a new lab order to the center chosen: the order with its requisition. */
    @RpcMethod("lab_order.select_psc")
    @POST("rpc")
    fun selectPsc(@Body request: SelectPscRequest): Single<LabOrder>
}
