package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * There is no unspecified constant here, so any string other than the five names below maps to
 * UNKNOWN__.
 */
enum class TemperatureLocation (val rawValue: String) {
  RECTAL("RECTAL"),
  ORAL("ORAL"),
  TYMPANIC("TYMPANIC"),
  AXILLARY("AXILLARY"),
  FOREHEAD("FOREHEAD"),
  /**
   * An enum value unknown to the current version of the library.
   * This can happen if the backend schema has changed.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Must list the same five names as knownValues, without UNKNOWN__.
     */
    val type = EnumType(
      "TemperatureLocation",
      listOf("RECTAL", "ORAL", "TYMPANIC", "AXILLARY", "FOREHEAD")
    )

    /**
     * Returns an array of all known values of this enum.
     */
    fun knownValues(): Array<TemperatureLocation> = arrayOf(RECTAL, ORAL, TYMPANIC, AXILLARY, FOREHEAD)

    /**
     * Returns the enum constant of this type with the specified rawValue. Returns UNKNOWN__ if the rawValue is not known.
     */
    fun safeValueOf(rawValue: String): TemperatureLocation = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
