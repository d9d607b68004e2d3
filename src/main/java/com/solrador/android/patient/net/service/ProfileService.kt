package com.solrador.android.patient.net.service

import com.solrador.android.patient.model.request.ChangePasswordRequest
import com.solrador.android.patient.model.request.UpdateEmailRequest
import com.solrador.android.patient.model.request.UpdateNameRequest
import com.solrador.android.patient.model.request.VerifyPasswordRequest
import com.solrador.android.patient.model.request.VerifyPasswordResponse
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The member profile's calls of the JSON-RPC back end; the screens hand it to their view models. */
interface ProfileService {
    // settings (issue 23): the account's name, email and password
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
}
