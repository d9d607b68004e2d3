/*
 * Carries a coupon code on top of Base2RequestV16, as a plain class without value equality.
 */
package com.solrador.android.patient.model

import com.solrador.android.patient.model.request.Base2RequestV16

class ApplyCouponRequest(val coupon_code: String) : Base2RequestV16()
