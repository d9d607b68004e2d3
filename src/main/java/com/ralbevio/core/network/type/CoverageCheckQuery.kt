package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Only dob, firstName and lastName have no default and must be given; every other field defaults
 * to AbsentOptional.
 */
data class CoverageCheckQuery(
  val affiliateSlug: OptionalInput<String?> = AbsentOptional,
  val carrierMemberId: OptionalInput<String?> = AbsentOptional,
  val chosenName: OptionalInput<String?> = AbsentOptional,
  val communitySlug: OptionalInput<String?> = AbsentOptional,
  val dob: Any,
  val employeeId: OptionalInput<String?> = AbsentOptional,
  val firstName: String,
  val insuranceMemberId: OptionalInput<String?> = AbsentOptional,
  val lastName: String,
  val medicareBeneficiaryId: OptionalInput<String?> = AbsentOptional,
  val ssLast4: OptionalInput<String?> = AbsentOptional,
)
