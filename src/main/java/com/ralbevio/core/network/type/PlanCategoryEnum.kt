/*
 * Mirrors the GraphQL enum PlanCategoryEnum, with six known categories and UNKNOWN__ for raw
 * strings that match none of them.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PlanCategoryEnum(val rawValue: String) {
  BH("BH"),
  DENTAL("DENTAL"),
  MEDICAL("MEDICAL"),
  MSK("MSK"),
  PRESCRIPTION("PRESCRIPTION"),
  VISION("VISION"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the six known raw values. UNKNOWN__ is left out, in the same way as in
     * knownValues.
     */
    val type: EnumType = EnumType(
      "PlanCategoryEnum",
      listOf(
        BH.rawValue,
        DENTAL.rawValue,
        MEDICAL.rawValue,
        MSK.rawValue,
        PRESCRIPTION.rawValue,
        VISION.rawValue
      )
    )

    fun knownValues(): Array<PlanCategoryEnum> = arrayOf(
      BH,
      DENTAL,
      MEDICAL,
      MSK,
      PRESCRIPTION,
      VISION
    )

    /**
     * Compares whole strings, so "DENTAL" gives DENTAL and "Dental" gives UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String): PlanCategoryEnum = values().find { pce -> pce.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
