package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * verificationFieldData and accountPIIParams are required; enrollmentSegmentID and affiliateInfo
 * default to q0_2.a.
 */
@StabilityInferred(parameters = 0)
data class CreateOrClaimAccountInput(
  val enrollmentSegmentID: s0<String?> = q0_2.a,
  val verificationFieldData: List<VerificationFieldData>,
  val accountPIIParams: AccountPIIParams,
  val affiliateInfo: s0<AffiliateInfoInput?> = q0_2.a,
)
