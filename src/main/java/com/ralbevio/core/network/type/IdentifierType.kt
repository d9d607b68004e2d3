/*
 * Enumerates identifier kinds, with only NPI named, plus UNKNOWN__. safeValueOf returns UNKNOWN__
 * for any other raw string, such as "SSN".
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class IdentifierType(val rawValue: String) {
  NPI("NPI"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType(
      "IdentifierType",
      listOf("NPI")
    )

    fun knownValues(): Array<IdentifierType> = arrayOf(NPI)

    fun safeValueOf(rawValue: String): IdentifierType = values().find { it.rawValue == rawValue}
        ?: UNKNOWN__
  }
}
