/*
 * Maps raw sort-option strings to enum constants, and UNKNOWN__ stands in for any unrecognised
 * string so that parsing never throws.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class RecentProviderSortOption(public val rawValue: String) {
  VISIT_COUNT("VISIT_COUNT"),
  CLAIM_DATE("CLAIM_DATE"),
  LAST_NAME("LAST_NAME"),
  /**
   * Absent from type and knownValues, so it is reached only through safeValueOf's fallback.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("RecentProviderSortOption",
        listOf("VISIT_COUNT", "CLAIM_DATE", "LAST_NAME"))

    /**
     * List of all known values of this enum type in declaration order
     */
    public fun knownValues(): Array<RecentProviderSortOption> = arrayOf(
        RecentProviderSortOption.VISIT_COUNT,
        RecentProviderSortOption.CLAIM_DATE,
        RecentProviderSortOption.LAST_NAME)

    public fun safeValueOf(rawValue: String): RecentProviderSortOption {
      val knownValues = RecentProviderSortOption.values()
      // Comparison is exact: "LAST_NAME" yields LAST_NAME, while "last_name" or an empty string
      // yields UNKNOWN__.
      var result = knownValues.find { it.rawValue == rawValue }
      if (result == null) {
        result = RecentProviderSortOption.UNKNOWN__
      }
      return result
    }
  }
}
