package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * country defaults to q0_2, so RandomAddressQuery() needs no arguments.
 */
@StabilityInferred(parameters = 0)
data class RandomAddressQuery(
  val country: s0<String?> = q0_2,
)
