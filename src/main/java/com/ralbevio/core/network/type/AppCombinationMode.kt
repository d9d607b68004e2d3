/*
 * Maps app combination mode strings to enum constants, defaulting to UNKNOWN__ when no rawValue
 * matches.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AppCombinationMode(
  val rawValue: String,
) {
  MULTI_LDOD_PRIMARY("MULTI_LDOD_PRIMARY"),
  MULTI_LGRH_PRIMARY("MULTI_LGRH_PRIMARY"),
  UNIFIED("UNIFIED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Both this list and knownValues leave out UNKNOWN__, which exists only as the parse fallback.
     */
    val type: EnumType = EnumType(
      "AppCombinationMode",
      listOf(
        "MULTI_LDOD_PRIMARY",
        "MULTI_LGRH_PRIMARY",
        "UNIFIED"
      )
    )

    fun knownValues(): Array<AppCombinationMode> = arrayOf(
      MULTI_LDOD_PRIMARY,
      MULTI_LGRH_PRIMARY,
      UNIFIED
    )

    /**
     * For example, "UNIFIED" returns UNIFIED.
     */
    fun safeValueOf(rawValue: String): AppCombinationMode = values().firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
