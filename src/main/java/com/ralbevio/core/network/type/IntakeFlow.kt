/*
 * Maps the schema's IntakeFlow enum strings to Kotlin constants, with UNKNOWN__ catching any
 * string not declared here.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class IntakeFlow(val rawValue: String) {
  BEHAVIORAL_HEALTH_CARE("BEHAVIORAL_HEALTH_CARE"),
  URGENT_CARE("URGENT_CARE"),
  VIRTUAL_PRIMARY_CARE("VIRTUAL_PRIMARY_CARE"),
  FOLLOW_UP_REQUEST("FOLLOW_UP_REQUEST"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists every constant except UNKNOWN__, in declaration order.
     */
    fun knownValues(): Array<IntakeFlow> {
      return arrayOf(
        BEHAVIORAL_HEALTH_CARE,
        URGENT_CARE,
        VIRTUAL_PRIMARY_CARE,
        FOLLOW_UP_REQUEST,
      )
    }

    /**
     * Linear, case-sensitive match on rawValue; "UNKNOWN__" itself matches, and any other
     * unmatched string also yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): IntakeFlow {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    val type: EnumType = EnumType(
      "IntakeFlow",
      listOf(
        "BEHAVIORAL_HEALTH_CARE",
        "URGENT_CARE",
        "VIRTUAL_PRIMARY_CARE",
        "FOLLOW_UP_REQUEST",
      )
    )
  }
}
