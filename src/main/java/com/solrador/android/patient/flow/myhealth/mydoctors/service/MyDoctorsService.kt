package com.solrador.android.patient.flow.myhealth.mydoctors.service

import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.patient.flow.myhealth.mydoctors.model.MyDoctor
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The member's favorite providers (my doctors) at the JSON-RPC back end. */
interface MyDoctorsService {

    @RpcMethod("member.get_favorite_providers")
    @POST("rpc")
    fun getFavoriteProviders(@Body request: Base2Request): Single<List<MyDoctor>>

    @RpcMethod("member.add_favorite_provider")
    @POST("rpc")
    fun addFavoriteProvider(@Body request: FavoriteProviderRequest): Single<Boolean>

    @RpcMethod("member.remove_favorite_provider")
    @POST("rpc")
    fun removeFavoriteProvider(@Body request: FavoriteProviderRequest): Single<Boolean>

    // the doctor chosen as the member's primary care provider; the tree names no
    // operation: the name is the stand-in's
    @RpcMethod("member.set_primary_care_provider")
    @POST("rpc")
    fun setPrimaryCareProvider(@Body request: FavoriteProviderRequest): Single<Boolean>
}

/** A doctor (doctor_id) or a behavioral health provider (psychologist_id) to add to or remove from my doctors. */
class FavoriteProviderRequest(
    @JsonProperty("doctor_id") val doctor_id: Int? = null,
    @JsonProperty("psychologist_id") val psychologist_id: Int? = null
) : Base2Request()
