/*
 * Declares the ShiftSchedulingErrorDetails union, whose only listed member type is
 * OveralppingShiftsError.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class ShiftSchedulingErrorDetails {
  companion object {
    val type: UnionType = UnionType(
      "ShiftSchedulingErrorDetails",
      OveralppingShiftsError.type
    )
  }
}
