package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every argument defaults to Optional.Absent, which is kept apart from an explicitly present null.
 */
data class AvailablePxTaskDisplaysInput(
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val filter: Optional<PxTaskDisplayFilterInput?> = Optional.Absent,
  val sortField: Optional<PxTaskDisplaySortFieldInput?> = Optional.Absent,
  val sortDirection: Optional<SortDirectionInput?> = Optional.Absent
)
