package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Raw values must match exactly: safeValueOf("short") or an unlisted value such as "MEDIUM" yields
 * UNKNOWN__.
 */
enum class CareDeliverySegmentIdentifier(public val rawValue: String) {
  SHORT("SHORT"),
  LONG("LONG"),
  /**
   * Fallback for raw values that match none of the known constants.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Excludes UNKNOWN__, like knownValues(); a new constant must be added to both.
     */
    val type: EnumType = EnumType(
      name = "CareDeliverySegmentIdentifier",
      values = listOf(
        "SHORT",
        "LONG",
      )
    )

    /**
     * Returns an array of defined enum values.
     */
    public fun knownValues(): Array<CareDeliverySegmentIdentifier> = arrayOf(SHORT, LONG)

    /**
     * Returns enum value that matches the provided raw value
     * If no match, return [UNKNOWN__]
     */
    public fun safeValueOf(rawValue: String): CareDeliverySegmentIdentifier =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
