/*
 * Jackson-mapped result holding an optional PromotionCoupon and an optional success message, both
 * null by default.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ApplyCouponResponse(
    @JsonProperty("coupon") val coupon: PromotionCoupon? = null,
    @JsonProperty("success_message") val success_message: String? = null
)
