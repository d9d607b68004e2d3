/*
 * Input picking a shift by shiftID or fromShiftID; each field is omitted unless set.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class ShiftSelectionInput(
  val shiftID: Optional<String?> = Optional.Absent,
  val fromShiftID: Optional<String?> = Optional.Absent,
)
