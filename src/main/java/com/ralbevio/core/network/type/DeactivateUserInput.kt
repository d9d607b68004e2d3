package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * No field is required, so an instance with no arguments compiles.
 */
public data class DeactivateUserInput(
  public val clientMutationId: s0<String?> = q0_2,
  public val fhirPatientId: s0<String?> = q0_2,
  public val id: s0<String?> = q0_2
)
