package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * The three String ids are required; the remaining fields default to Optional.Absent.
 */
data class UserInputHealthCardInput(
  val accountId: String,
  val insuranceGroupId: String,
  val insuranceMemberId: String,
  val payerId: Optional<String?> = Optional.Absent,
  val verificationFields: Optional<List<VerificationFieldValueInput?>?> = Optional.Absent,
  val plan_number: Optional<String?> = Optional.Absent,
)
