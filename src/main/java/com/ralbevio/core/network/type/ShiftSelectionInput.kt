package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Both IDs default to absent, which differs from an explicit null.
 */
data class ShiftSelectionInput(
  val shiftID: OptionalInput<String?> = AbsentOptional,
  val fromShiftID: OptionalInput<String?> = AbsentOptional,
)
