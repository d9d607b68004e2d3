package com.solrador.android.patient.net.service

import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.patient.model.CallSegment
import com.solrador.android.patient.model.SaveInsuranceResponse
import com.solrador.android.patient.model.insurance.SaveInsuranceRequest
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The first generation's insurance screens on the JSON-RPC back end: the ids saved
 * for a payer and the answer as those screens read it, the prices of a visit kind as call segments, the policy holder.
 */
interface InsuranceFlowService {
    @RpcMethod("member.save_insurance")
    @POST("rpc")
    fun saveInsurance(@Body request: SaveInsuranceRequest): Single<SaveInsuranceResponse>

    /** The member's price of a visit of [VisitPricingRequest.callType] (the default segment). */
    @RpcMethod("member.get_visit_pricing")
    @POST("rpc")
    fun getVisitPricing(@Body request: com.solrador.android.patient.flow.visitation.shared.ConfirmVisitPresenterMD.VisitPricingRequest): Single<CallSegment>

    /** The lengths a visit of the call type can be booked for, each with its price. */
    @RpcMethod("member.get_pricing_segments")
    @POST("rpc")
    fun getPricingSegments(@Body request: com.solrador.android.patient.misc.pricing.PricingHelper.PricingSegmentsRequest): Single<List<CallSegment>>

    /** The holder of the policy the member's insurance [PolicyHolderRequest.insurance_id] is under. */
    @RpcMethod("insurance.update_policy_holder")
    @POST("rpc")
    fun updatePolicyHolder(@Body request: PolicyHolderRequest): Single<Boolean>

    /** The policy holder as the screen sends them: the relationship by name (spouse, child, other). */
    class PolicyHolderRequest(
        @JsonProperty("first_name") val first_name: String?,
        @JsonProperty("last_name") val last_name: String?,
        @JsonProperty("dob") val dob: String?,
        @JsonProperty("gender") val gender: String?,
        @JsonProperty("relationship") val relationship: String?,
        @JsonProperty("insurance_id") val insurance_id: String?
    ) : Base2Request()
}
