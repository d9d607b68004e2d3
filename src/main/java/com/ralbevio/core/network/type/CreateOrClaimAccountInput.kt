package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * verificationFieldData and accountPIIParams are required; enrollmentSegmentID and affiliateInfo
 * default to Optional.Absent.
 */
@StabilityInferred(parameters = 0)
data class CreateOrClaimAccountInput(
  val enrollmentSegmentID: Optional<String?> = Optional.Absent,
  val verificationFieldData: List<VerificationFieldData>,
  val accountPIIParams: AccountPIIParams,
  val affiliateInfo: Optional<AffiliateInfoInput?> = Optional.Absent,
)
