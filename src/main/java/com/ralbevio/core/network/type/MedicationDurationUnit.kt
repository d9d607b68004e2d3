/*
 * Maps duration-unit strings to constants, falling back to UNKNOWN__ for any string that is not
 * listed. The EnumType and knownValues both carry only the four real units.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class MedicationDurationUnit(val rawValue: String) {
  PAST_WEEK("PAST_WEEK"),
  PAST_MONTH("PAST_MONTH"),
  PAST_YEAR("PAST_YEAR"),
  MORE_THAN_YEAR("MORE_THAN_YEAR"),
  /**
   * Catch-all for unlisted strings, kept out of type and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "MedicationDurationUnit",
      listOf("PAST_WEEK", "PAST_MONTH", "PAST_YEAR", "MORE_THAN_YEAR")
    )

    fun knownValues(): Array<MedicationDurationUnit> {
      return arrayOf(
        PAST_WEEK,
        PAST_MONTH,
        PAST_YEAR,
        MORE_THAN_YEAR
      )
    }

    /**
     * Linear, case-sensitive scan of all constants, e.g. "past_week" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MedicationDurationUnit {
      return values().find { it.rawValue == rawValue } ?:
      UNKNOWN__
    }
  }
}
