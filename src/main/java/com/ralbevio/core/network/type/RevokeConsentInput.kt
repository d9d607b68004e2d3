package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Name fhirPatientId when omitting clientMutationId, since the defaulted field comes first.
 */
@StabilityInferred(parameters = 0)
public data class RevokeConsentInput(
  public val clientMutationId: s0<String?> = q0_2.a,
  public val fhirPatientId: String,
)
