package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * lastUpdatedAt defaults to Optional.Absent; any value set here, even null, must be wrapped as
 * Optional.
 */
@StabilityInferred(parameters = 0)
data class ServiceDeliveryOrdering(
  val lastUpdatedAt: Optional<ConnectionOrdering?> = Optional.Absent,
)
