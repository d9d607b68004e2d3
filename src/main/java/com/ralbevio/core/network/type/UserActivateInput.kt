package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so an unset field stays distinct from an explicit null.
 */
public data class UserActivateInput(
  public val clientMutationId: Optional<String?> = Optional.Absent,
  public val fhirPatientId: Optional<String?> = Optional.Absent,
  public val id: Optional<String?> = Optional.Absent
)
