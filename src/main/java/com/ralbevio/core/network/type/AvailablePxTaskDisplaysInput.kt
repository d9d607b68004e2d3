package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Every argument defaults to AbsentOptional, which is kept apart from an explicitly present null.
 */
data class AvailablePxTaskDisplaysInput(
  val first: OptionalInput<Int?> = AbsentOptional,
  val after: OptionalInput<String?> = AbsentOptional,
  val filter: OptionalInput<PxTaskDisplayFilterInput?> = AbsentOptional,
  val sortField: OptionalInput<PxTaskDisplaySortFieldInput?> = AbsentOptional,
  val sortDirection: OptionalInput<SortDirectionInput?> = AbsentOptional
)
