package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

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
  val affiliateInfo: Optional<AffiliateInfoInput?> = Optional.Absent,
  val coordinates: Optional<CoordinatesInput?> = Optional.Absent,
  val caregiverAccountID: Optional<String?> = Optional.Absent,
)
