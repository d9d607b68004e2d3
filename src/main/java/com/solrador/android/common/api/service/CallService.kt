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
}
