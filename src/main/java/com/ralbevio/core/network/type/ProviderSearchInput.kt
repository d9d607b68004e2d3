/*
 * Provider search input with required coordinates, search text and types. The types list may hold
 * nulls, and limit is left out unless given.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class ProviderSearchInput(
  val coordinates: Coordinates,
  val limit: Optional<Int> = Optional.Absent,
  val search: String,
  val types: List<String?>
)
