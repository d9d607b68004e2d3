/*
 * Maps raw strings to RaceEthnicity constants, with UNKNOWN__ used for any string that matches no
 * constant.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class RaceEthnicity private constructor(
  val rawValue: kotlin.String,
) {
  AMERICAN_INDIAN_OR_ALASKA_NATIVE("AMERICAN_INDIAN_OR_ALASKA_NATIVE"),
  ASIAN("ASIAN"),
  BLACK_OR_AFRICAN_AMERICAN("BLACK_OR_AFRICAN_AMERICAN"),
  NATIVE_HAWAIIAN_OR_PACIFIC_ISLANDER("NATIVE_HAWAIIAN_OR_PACIFIC_ISLANDER"),
  WHITE("WHITE"),
  HISPANIC("HISPANIC"),
  /**
   * UNKNOWN__ is left out of type and knownValues; safeValueOf returns it for unmatched strings
   * and for the exact string "UNKNOWN__".
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the six known raw names in the same order as knownValues.
     */
    val type: EnumType = EnumType("RaceEthnicity", listOf(
          "AMERICAN_INDIAN_OR_ALASKA_NATIVE",
          "ASIAN",
          "BLACK_OR_AFRICAN_AMERICAN",
          "NATIVE_HAWAIIAN_OR_PACIFIC_ISLANDER",
          "WHITE",
          "HISPANIC"))

    fun knownValues(): Array<RaceEthnicity> = arrayOf(
        RaceEthnicity.AMERICAN_INDIAN_OR_ALASKA_NATIVE,
        RaceEthnicity.ASIAN,
        RaceEthnicity.BLACK_OR_AFRICAN_AMERICAN,
        RaceEthnicity.NATIVE_HAWAIIAN_OR_PACIFIC_ISLANDER,
        RaceEthnicity.WHITE,
        RaceEthnicity.HISPANIC)

    /**
     * Scans every constant for an exact, case-sensitive match, so "ASIAN" gives ASIAN while
     * "asian" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): RaceEthnicity = 
        RaceEthnicity.values().firstOrNull { it.rawValue == rawValue } ?: RaceEthnicity.UNKNOWN__
  }
}
