/*
 * Maps the strings IH and DOD to enum constants, with UNKNOWN__ taking any other string so lookups
 * never throw.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class UIBrand(val rawValue: String) {
  IH("IH"),
  DOD("DOD"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "UIBrand",
      listOf("IH", "DOD")
      )

    fun knownValues() = arrayOf(
      IH,
      DOD,
      )

    /**
     * The match is case-sensitive and linear, so "ih" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UIBrand = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
