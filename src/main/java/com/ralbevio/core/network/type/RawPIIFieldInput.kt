package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * key is required and non-null; value defaults to q0_2 when omitted.
 */
@StabilityInferred(parameters = 0)
data class RawPIIFieldInput(
  val key: String,
  val `value`: s0<String?> = q0_2,
)
