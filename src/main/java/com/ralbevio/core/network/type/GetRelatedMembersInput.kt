package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so the no-argument constructor compiles.
 */
data class GetRelatedMembersInput(
  val accountID: Optional<String?> = Optional.Absent,
  val healthcareServiceID: Optional<String?> = Optional.Absent,
  val includeLoggedInUser: Optional<Boolean?> = Optional.Absent,
  val hasVirtualBenefits: Optional<Boolean?> = Optional.Absent
)
