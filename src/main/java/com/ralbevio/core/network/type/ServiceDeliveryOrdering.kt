package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.AbsentOptional
import l2.OptionalInput

/**
 * lastUpdatedAt defaults to AbsentOptional; any value set here, even null, must be wrapped as
 * OptionalInput.
 */
@StabilityInferred(parameters = 0)
data class ServiceDeliveryOrdering(
  val lastUpdatedAt: OptionalInput<ConnectionOrdering?> = AbsentOptional,
)
