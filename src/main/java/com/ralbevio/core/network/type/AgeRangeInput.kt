package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * min and max default separately, so either bound may stay q0_2.
 */
@StabilityInferred(parameters = 0)
data class AgeRangeInput(
    val min: s0<Int?> = q0_2,
    val max: s0<Int?> = q0_2
)
