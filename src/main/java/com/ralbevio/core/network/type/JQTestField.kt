/*
 * Maps the raw strings of the JQTestField schema enum to Kotlin constants, with UNKNOWN__ as the
 * fallback for any string no constant carries.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class JQTestField(
  val rawValue: String,
) {
  DEDUCTIBLE("DEDUCTIBLE"),
  OOP("OOP"),
  COPAY("COPAY"),
  COINSURANCE("COINSURANCE"),
  APPLY_COPAY_AFTER_DEDUCTIBLE("APPLY_COPAY_AFTER_DEDUCTIBLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The name list holds only the five real values; UNKNOWN__ is left out because it is a local
     * fallback.
     */
    val type: EnumType = EnumType(
      "JQTestField", listOf(
        "DEDUCTIBLE",
        "OOP",
        "COPAY",
        "COINSURANCE",
        "APPLY_COPAY_AFTER_DEDUCTIBLE"
      )
    )

    /**
     * Returns a new array on each call, in declaration order and without UNKNOWN__.
     */
    fun knownValues(): Array<JQTestField> = arrayOf(
      DEDUCTIBLE,
      OOP,
      COPAY,
      COINSURANCE,
      APPLY_COPAY_AFTER_DEDUCTIBLE
    )

    /**
     * Scans every entry, UNKNOWN__ included, for an exact case-sensitive match. For example,
     * "COPAY" gives COPAY, while "copay" or "" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): JQTestField = JQTestField.values().firstOrNull{
          it.rawValue == rawValue } ?: JQTestField.UNKNOWN__
  }
}
