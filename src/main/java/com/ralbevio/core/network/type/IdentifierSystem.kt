/*
 * Lists identifier systems, each with its raw string. The EnumType and knownValues cover four of
 * them, and UNKNOWN__ is kept as the fallback.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class IdentifierSystem(val rawValue: String) {
  IDENTIFIER_UNSPECIFIED("IDENTIFIER_UNSPECIFIED"),
  SS4("SS4"),
  SSN("SSN"),
  NPI("NPI"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType(
      "IdentifierSystem",
      listOf("IDENTIFIER_UNSPECIFIED", "SS4", "SSN", "NPI")
    )

    fun knownValues(): Array<IdentifierSystem> = arrayOf(IDENTIFIER_UNSPECIFIED, SS4, SSN, NPI)

    /**
     * Any unmatched string, such as "ssn" in lower case, returns UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): IdentifierSystem = values().find { it.rawValue == rawValue}
        ?: UNKNOWN__
  }
}
