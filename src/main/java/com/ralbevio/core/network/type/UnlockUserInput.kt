package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2.a, so callers may pass only some.
 */
@StabilityInferred(parameters = 0)
data class UnlockUserInput(
  val clientMutationId: s0<String?> = q0_2.a,
  val fhirPatientId: s0<String?> = q0_2.a,
  val id: s0<String?> = q0_2.a
)
