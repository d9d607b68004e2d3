/*
 * Maps the raw strings LOW and HIGH to constants, with UNKNOWN__ for any other string; EnumType
 * and knownValues list only LOW and HIGH.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PriorityChoices(
  val rawValue: String,
) {
  LOW("LOW"),
  HIGH("HIGH"),
  /**
   * An enum value of PriorityChoices that isn't known to this client.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PriorityChoices", listOf("LOW", "HIGH"))

    fun knownValues(): Array<PriorityChoices> {
      return arrayOf(LOW, HIGH)
    }

    fun safeValueOf(rawValue: String): PriorityChoices {
      // Matching is exact and case-sensitive, so "low" yields UNKNOWN__; values() includes
      // UNKNOWN__, so "UNKNOWN__" maps to it too.
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
