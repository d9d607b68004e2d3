package com.solrador.android.patient.net.service

import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.patient.model.ConsentInfo
import com.solrador.android.patient.model.GetTermsResponse
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The first generation's agreements (FlowApi): their addresses, the member's consent
 * to the education and health agreements, and the member's answer to one. The tree names the models only: the method
 * names are the stand-in's.
 */
interface AgreementService {

    @RpcMethod("member.get_agreement_urls")
    @POST("rpc")
    fun getAgreementUrls(@Body request: Base2Request): Single<GetTermsResponse>

    @RpcMethod("member.get_consent_info")
    @POST("rpc")
    fun getConsentInfo(@Body request: Base2Request): Single<ConsentInfo>

    /** Accepts ([agreed]) or declines the agreement of [agreement_type] (an AgreementType's name). */
    @RpcMethod("member.update_agreement")
    @POST("rpc")
    fun updateAgreement(@Body request: UpdateAgreementRequest): Single<Boolean>

    data class UpdateAgreementRequest(
        @JsonProperty("agreement_type") val agreement_type: String,
        @JsonProperty("agreed") val agreed: Boolean
    ) : Base2Request()
}
