package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * A no-argument PrewarmInput() is valid and leaves coordinates at q0_2.
 */
@StabilityInferred(parameters = 0)
data class PrewarmInput(
  val coordinates: s0<CoordinateInput?> = q0_2,
)
