package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * country defaults to Optional.Absent, so RandomAddressQuery() needs no arguments.
 */
@StabilityInferred(parameters = 0)
data class RandomAddressQuery(
  val country: Optional<String?> = Optional.Absent,
)
