package com.solrador.android.patient.net.service

import com.solrador.android.patient.model.AddChildResponse
import com.solrador.android.patient.model.SaveCustodialAccountRequest
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The member profile's calls of the JSON-RPC back end; the screens hand it to their view models. */
interface ProfileService {
    // The visit flow (issue 20): a child added as the visit's patient.
    /** Adds a child (a custodial account) to the member's account. */
    @RpcMethod("members.save_custodial_account")
    @POST("rpc")
    fun saveCustodialAccount(@Body request: SaveCustodialAccountRequest): Single<AddChildResponse>

    /** A member's health profile (the holder's or a child's). */
    @RpcMethod("member.get_profile")
    @POST("rpc")
    fun getMemberProfile(@Body request: core.common.app.shared.repository.MemberProfileRepository.Request): Single<com.solrador.android.patient.model.patientprofile.MemberProfile>
}
