package com.solrador.android.patient.net.service

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.solrador.android.patient.model.organizations.CompanyIdentifiers
import com.solrador.android.patient.model.organizations.CompanyVerificationFields
import com.solrador.android.patient.model.organizations.EnrollMemberRequest
import com.solrador.android.patient.model.organizations.EnrollMemberResponse
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The member calls of the REST back end; the screens hand it to their view models. */
interface MemberRestService {

    // the employer eligibility check (operations named after the screens' calls)

    /** The companies whose name or identifiers hold [request]'s query. */
    @RpcMethod("member.search_companies")
    @POST("rpc")
    fun searchCompanies(@Body request: CompanySearchRequest): Single<List<CompanyIdentifiers>>

    /** What the member answers to be verified as company [request]'s member: its question and payers' fields. */
    @RpcMethod("member.get_company_verification_fields")
    @POST("rpc")
    fun getCompanyVerificationFields(@Body request: CompanyRequest): Single<CompanyVerificationFields>

    /** Enrolls the member with the company once the answers verify them (refused with the back end's message). */
    @RpcMethod("member.enroll_member")
    @POST("rpc")
    fun enrollMember(@Body request: EnrollCompanyMemberRequest): Single<EnrollMemberResponse>

    class CompanySearchRequest(@JsonProperty("query") val query: String)

    class CompanyRequest(@JsonProperty("company_id") val company_id: Int)

    class EnrollCompanyMemberRequest(
        @JsonProperty("company_id") val company_id: Int,
        @field:JsonUnwrapped val request: EnrollMemberRequest
    )

    // the price of the visit a confirm page books
    @com.solrador.android.patient.net.rpc.RpcMethod("member.get_visit_pricing")
    @retrofit2.http.POST("rpc")
    fun getVisitPricing(@retrofit2.http.Body request: com.solrador.android.patient.flow.visitation.shared.ConfirmVisitPresenterMD.VisitPricingRequest): io.reactivex.Single<com.solrador.android.patient.model.PricingSegment>
}
