/*
 * Pairs a required patient ID string with an optional mutation ID that defaults to Optional.Absent
 * when omitted.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
public data class RevokeConsentInput(
  public val clientMutationId: Optional<String?> = Optional.Absent,
  public val fhirPatientId: String,
)
