package com.solrador.android.patient.provider.service

import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.rpc.RpcMethod
import com.solrador.android.patient.provider.model.ExternalPhysician
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The physicians outside the service (a PCP, another provider) whom a member keeps, at the JSON-RPC back end. */
interface ExternalProviderService {

    /** The external physicians of the member [ExternalPhysiciansRequest.user_uuid]. */
    @RpcMethod("external_physician.get_all")
    @POST("rpc")
    fun getExternalPhysicians(@Body request: ExternalPhysiciansRequest): Single<List<ExternalPhysician>>

    /** Adds a physician for the member it names (user_uuid); the answer carries its uuid. */
    @RpcMethod("external_physician.add")
    @POST("rpc")
    fun addExternalPhysician(@Body physician: ExternalPhysician): Single<ExternalPhysician>

    /** Changes the physician with that uuid. */
    @RpcMethod("external_physician.update")
    @POST("rpc")
    fun updateExternalPhysician(@Body physician: ExternalPhysician): Single<ExternalPhysician>

    @RpcMethod("external_physician.delete")
    @POST("rpc")
    fun deleteExternalPhysician(@Body request: ExternalPhysiciansRequest): Single<Boolean>
}

/** A member's physicians by the member's [user_uuid], or one physician by its [uuid]. */
class ExternalPhysiciansRequest(
    @JsonProperty("user_uuid") val user_uuid: String? = null,
    @JsonProperty("uuid") val uuid: String? = null
) : Base2Request()
