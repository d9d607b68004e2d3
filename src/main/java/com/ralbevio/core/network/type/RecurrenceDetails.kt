/*
 * Declares the GraphQL union RecurrenceDetails, whose members are the types given by ByDay.type
 * and ByMonthDay.type.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 1)
class RecurrenceDetails {
  companion object {
    val type: UnionType = UnionType("RecurrenceDetails",
      ByDay.type,
      ByMonthDay.type
    )
  }
}
