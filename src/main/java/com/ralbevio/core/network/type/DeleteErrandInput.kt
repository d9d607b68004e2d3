package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * The defaulted parameter comes first, so a call passing only the ID must name it: id = ....
 */
@StabilityInferred(parameters = 0)
data class DeleteErrandInput(
  val clientMutationId: s0<String?> = q0_2.a,
  val id: String
)
