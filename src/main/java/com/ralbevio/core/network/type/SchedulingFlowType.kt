/*
 * Maps scheduling-flow raw strings to enum constants, where BY_TIME is the only known value and
 * UNKNOWN__ absorbs everything else.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class SchedulingFlowType(
  val rawValue: String,
) {
  BY_TIME("BY_TIME"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of this list, so the declared type names only BY_TIME.
     */
    val type: EnumType = EnumType(
        "SchedulingFlowType",
        listOf(
            "BY_TIME"
        )
    )

    fun knownValues(): Array<SchedulingFlowType> = arrayOf(
  BY_TIME
    )

    /**
     * Matching is exact and case-sensitive, so "by_time" also yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SchedulingFlowType {
      // Raw values this client does not know map to UNKNOWN__.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
