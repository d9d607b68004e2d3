package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * coordinates, search and types are required; only limit has a default.
 */
@StabilityInferred(parameters = 0)
data class ProviderSearchInput(
  val coordinates: Coordinates,
  val limit: s0<Int> = q0_2,
  val search: String,
  val types: List<String?>
)
