package com.solrador.android.patient.net.service

import com.solrador.android.patient.model.request.ChangePasswordRequest
import com.solrador.android.patient.model.request.UpdateEmailRequest
import com.solrador.android.patient.model.request.UpdateNameRequest
import com.solrador.android.patient.model.request.VerifyPasswordRequest
import com.solrador.android.patient.model.request.VerifyPasswordResponse
import com.solrador.android.patient.model.AddChildResponse
import com.solrador.android.patient.model.SaveCustodialAccountRequest
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The member profile's calls of the JSON-RPC back end; the screens hand it to their view models. */
interface ProfileService {
    // settings: the account's name, email and password
    @RpcMethod("profile.update_name")
    @POST("rpc")
    fun updateName(@Body request: UpdateNameRequest): Single<Boolean>

    @RpcMethod("profile.update_email")
    @POST("rpc")
    fun updateEmail(@Body request: UpdateEmailRequest): Single<Boolean>

    /** Checks the member's password; the answer's token allows one email or password change. */
    @RpcMethod("profile.verify_password")
    @POST("rpc")
    fun verifyPassword(@Body request: VerifyPasswordRequest): Single<VerifyPasswordResponse>

    @RpcMethod("profile.change_password")
    @POST("rpc")
    fun changePassword(@Body request: ChangePasswordRequest): Single<Boolean>

    // The visit flow: a child added as the visit's patient.
    /** Adds a child (a custodial account) to the member's account. */
    @RpcMethod("members.save_custodial_account")
    @POST("rpc")
    fun saveCustodialAccount(@Body request: SaveCustodialAccountRequest): Single<AddChildResponse>

    /** A member's health profile (the holder's or a child's). */
    @RpcMethod("member.get_profile")
    @POST("rpc")
    fun getMemberProfile(@Body request: core.common.app.shared.repository.MemberProfileRepository.Request): Single<com.solrador.android.patient.model.patientprofile.MemberProfile>

    // myhealth: the children a document can be uploaded for
    @RpcMethod("members.get_custodial_accounts")
    @POST("rpc")
    fun getCustodialAccounts(@Body request: com.solrador.android.patient.model.request.Base2Request): Single<List<com.solrador.android.patient.model.response.CustodialResponse>>
}
