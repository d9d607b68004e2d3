package com.solrador.android.patient.net.service

/** The member calls of the REST back end; the screens hand it to their view models. */
interface MemberRestService {
    // resched2 (issue 20, session 11): the price of the visit a confirm page books
    @com.solrador.android.patient.net.rpc.RpcMethod("member.get_visit_pricing")
    @retrofit2.http.POST("rpc")
    fun getVisitPricing(@retrofit2.http.Body request: com.solrador.android.patient.flow.visitation.shared.ConfirmVisitPresenterMD.VisitPricingRequest): io.reactivex.Single<com.solrador.android.patient.model.PricingSegment>
}
