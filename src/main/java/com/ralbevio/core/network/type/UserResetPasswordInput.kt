package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a caller sets only the fields it needs.
 */
data class UserResetPasswordInput(
  val clientMutationId: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val fhirPatientId: Optional<String?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent,
)
