package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only dob, firstName and lastName have no default and must be given; every other field defaults
 * to Optional.Absent.
 */
data class CoverageCheckQuery(
  val affiliateSlug: Optional<String?> = Optional.Absent,
  val carrierMemberId: Optional<String?> = Optional.Absent,
  val chosenName: Optional<String?> = Optional.Absent,
  val communitySlug: Optional<String?> = Optional.Absent,
  val dob: Any,
  val employeeId: Optional<String?> = Optional.Absent,
  val firstName: String,
  val insuranceMemberId: Optional<String?> = Optional.Absent,
  val lastName: String,
  val medicareBeneficiaryId: Optional<String?> = Optional.Absent,
  val ssLast4: Optional<String?> = Optional.Absent,
)
