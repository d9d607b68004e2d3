package com.solrador.android.patient.net.service

import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.request.ProviderBioRequest
import com.solrador.android.patient.model.request.PsychologistRequest
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** Provider look-ups of the JSON-RPC back end (Retrofit with JsonRpcConverterFactory). */
interface ProviderService {

    @RpcMethod("provider.get_bio")
    @POST("rpc")
    fun getProviderBio(@Body request: ProviderBioRequest): Single<ProviderBio>

    @RpcMethod("psychologist.get_bio")
    @POST("rpc")
    fun getPsychologistBio(@Body request: PsychologistRequest): Single<ProviderBio>

    /** The providers of a kind (and specialty) the patient can book. */
    @RpcMethod("provider.get_providers")
    @POST("rpc")
    fun getProviders(@Body request: com.solrador.android.patient.model.request.GetProvidersRequest): Single<List<com.solrador.android.patient.model.Provider>>

    /** The providers of a kind near a location (the back end's answer for "meet our providers"). */
    @RpcMethod("provider.get_nearby_providers")
    @POST("rpc")
    fun getNearbyProviders(@Body request: com.solrador.android.patient.model.request.NearbyProvidersRequest): Single<List<com.solrador.android.patient.model.Provider>>
}
