/*
 * Wraps a panel filter and page; both default to Optional.Absent, and only page accepts explicit
 * null.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class ListPanelsInput(
  public val filter: Optional<ListPanelsFilterInput> = Optional.Absent,
  public val page: Optional<PageInput?> = Optional.Absent,
)
