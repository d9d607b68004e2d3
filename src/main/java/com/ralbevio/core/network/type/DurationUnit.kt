package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class DurationUnit(val rawValue: String) {
  DAY("DAY"),
  WEEK("WEEK"),
  MONTH("MONTH"),
  YEAR("YEAR"),
  /**
   * Returned by safeValueOf for a raw value that matches no other entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "DurationUnit",
      listOf("DAY", "WEEK", "MONTH", "YEAR")
    )

    /**
     * Any raw value other than the four listed units, lowercase included, maps to UNKNOWN__ and
     * does not throw.
     */
    fun safeValueOf(rawValue: String): DurationUnit = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<DurationUnit> = arrayOf(DAY, WEEK, MONTH, YEAR)
  }
}
