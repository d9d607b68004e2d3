package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * clientMutationId is optional; omitting it means passing input by name.
 */
@StabilityInferred(parameters = 0)
data class CreateCaseResourceInput(
  val clientMutationId: s0<String?> = q0_2,
  val input: CaseResourceTypeInput,
)
