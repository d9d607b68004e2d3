package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Both filters default to Optional.Absent, so either may be omitted.
 */
@StabilityInferred(parameters = 0)
data class CheckTableRowsFilterInput(
  val statusFilter: Optional<String?> = Optional.Absent,
  val practitionerFilter: Optional<String?> = Optional.Absent,
)
