/*
 * Maps the raw strings "M", "F" and "O" to constants, and any other string becomes UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ExternalProviderGender(
  val rawValue: String,
) {
  M("M"),
  F("F"),
  O("O"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ExternalProviderGender", listOf("M", "F", "O"))

    fun knownValues(): Array<ExternalProviderGender> = arrayOf(
        M,
        F,
        O,
    )

    /**
     * The comparison is exact, so "m" or "X" both return UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ExternalProviderGender = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
