/*
 * All three fields default to Absent, so unset ones are left out of the request rather than sent
 * as null.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

public data class DeactivateUserInput(
  public val clientMutationId: Optional<String?> = Optional.Absent,
  public val fhirPatientId: Optional<String?> = Optional.Absent,
  public val id: Optional<String?> = Optional.Absent
)
