package com.solrador.android.patient.misc.pricing

import android.content.Context
import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.request.Base2Request
import io.reactivex.Single

/** The lengths a visit can be booked for and their prices (the back end's pricing segments, `member.get_pricing_segments`). */
class PricingHelper(context: Context) {
    private val memberService = (context.applicationContext as DoDApplication).appComponent.memberService()

    /** The segments of a visit of [callType] on [date]: for a child when [memberUuid] is given, with provider [providerId] when given. */
    fun fetchSegments(callType: CallType, date: String, memberUuid: String?, providerId: Int?): Single<List<PricingSegment>> =
        memberService.getPricingSegments(PricingSegmentsRequest(callType.value(), date, memberUuid, providerId))

    class PricingSegmentsRequest(
        @get:JsonProperty("call_type") val callType: Int,
        @get:JsonProperty("date") val date: String,
        @get:JsonProperty("member_uuid") val memberUuid: String?,
        @get:JsonProperty("provider_id") val providerId: Int?
    ) : Base2Request()
}

/** The segment a follow-up is booked for (its identifier names a follow-up, as the intake reads it), else the first. */
fun List<PricingSegment>.preferredSegment(): PricingSegment? =
    firstOrNull { it.identifier?.contains("follow", ignoreCase = true) == true } ?: firstOrNull()
