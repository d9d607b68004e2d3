package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * value defaults to q0_2, so this can be built without arguments.
 */
@StabilityInferred(parameters = 0)
data class RaceEthnicityInfoInputOption(
  val `value`: s0<RaceEthnicityInfoInput?> = q0_2,
)
