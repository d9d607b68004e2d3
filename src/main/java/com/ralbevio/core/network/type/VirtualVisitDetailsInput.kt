/*
 * Input type with one required serviceDelivery string that has no default.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public data class VirtualVisitDetailsInput(
  public val serviceDelivery: String,
)
