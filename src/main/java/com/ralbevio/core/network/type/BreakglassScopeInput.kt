/*
 * Maps the raw strings USER and SYSTEM to enum constants, with UNKNOWN__ standing for any other
 * string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class BreakglassScopeInput(
  val rawValue: String,
) {
  USER("USER"),
  SYSTEM("SYSTEM"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "BreakglassScopeInput",
      listOf(
        "USER",
        "SYSTEM",
      )
    )

    fun knownValues(): Array<BreakglassScopeInput> = arrayOf(
      USER,
      SYSTEM,
    )

    /**
     * Matching on rawValue is exact and case-sensitive, so "USER" gives USER while "user" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
