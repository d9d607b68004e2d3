/*
 * Turns raw strings into System constants; knownValues and the EnumType list leave out the
 * UNKNOWN__ fallback.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class System(
  val rawValue: String
) {
  LGRH("LGRH"),

  LDOD("LDOD"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "System",
      listOf(
        "LGRH",
        "LDOD"
      )
    )

    fun knownValues(): Array<System> = arrayOf(
      LGRH,
      LDOD
    )

    /**
     * Exact, case-sensitive match over every constant: "LDOD" gives LDOD, while "ldod" or "XYZ"
     * give UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): System = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
