/*
 * Maps sort-order raw strings to enum constants and falls back to UNKNOWN__ for unrecognised
 * strings.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ProviderSearchSort(
  val rawValue: String
) {
  UNSPECIFIED("UNSPECIFIED"),
  BEST_MATCH("BEST_MATCH"),
  DISTANCE("DISTANCE"),
  QUALITY("QUALITY"),
  /**
   * Represents any [ProviderSearchSort] raw value that is not known to this code
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Scans values() linearly. For example, "DISTANCE" gives DISTANCE, while "NEAREST" matches
     * nothing and gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__

    val type: EnumType = EnumType(
      "ProviderSearchSort",
      listOf(
        "UNSPECIFIED",
        "BEST_MATCH",
        "DISTANCE",
        "QUALITY"
      )
    )

    /**
     * Leaves out UNKNOWN__, matching the four names given to the EnumType.
     */
    fun knownValues() = arrayOf(UNSPECIFIED,BEST_MATCH,DISTANCE,QUALITY)
  }
}
