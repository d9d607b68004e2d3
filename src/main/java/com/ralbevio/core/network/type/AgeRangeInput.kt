package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * min and max default separately, so either bound may stay Optional.Absent.
 */
@StabilityInferred(parameters = 0)
data class AgeRangeInput(
    val min: Optional<Int?> = Optional.Absent,
    val max: Optional<Int?> = Optional.Absent
)
