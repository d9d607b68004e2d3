package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Both IDs default to q0_2.a, so neither needs to be passed.
 */
@StabilityInferred(parameters = 0)
data class GetHubAccountInput(
  val salesforceAccountID: s0<String?> = q0_2.a,
  val accountID: s0<String?> = q0_2.a
)
