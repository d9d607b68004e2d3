package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Input object for verifying coverage and enrolling
 *
 * @param affiliateInfo optional
 * @param coordinates optional
 * @param caregiverAccountID optional
 */
data class VerifyCoverageAndEnrollInput(
  val enrollmentSegmentID: String,
  val verificationFieldData: List<VerificationFieldData>,
  val accountID: String,
  val affiliateInfo: s0<AffiliateInfoInput?> = q0_2,
  val coordinates: s0<CoordinatesInput?> = q0_2,
  val caregiverAccountID: s0<String?> = q0_2,
)
