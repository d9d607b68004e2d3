/*
 * Maps enum constants to raw strings; UNKNOWN__ is left out of type and knownValues and serves as
 * the fallback for unmatched strings.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class AdditionalDataTypeInput(
  val rawValue: String,
) {
  CARRIER_COVERAGE("CARRIER_COVERAGE"),
  CLAIM("CLAIM"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType("AdditionalDataTypeInput",
        listOf("CARRIER_COVERAGE","CLAIM"))

    fun knownValues() = arrayOf(CARRIER_COVERAGE,CLAIM)

    /**
     * Scans the constants in order with an exact, case-sensitive match, so "CLAIM" gives CLAIM but
     * "claim" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = AdditionalDataTypeInput.values().firstOrNull {
        it.rawValue == rawValue } ?: AdditionalDataTypeInput.UNKNOWN__
  }
}
