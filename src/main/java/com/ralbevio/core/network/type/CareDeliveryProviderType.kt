package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Matching on rawValue is exact and case-sensitive: safeValueOf("doctor") or any unlisted value
 * returns UNKNOWN__.
 */
enum class CareDeliveryProviderType(public val rawValue: String) {
  DOCTOR("DOCTOR"),
  PSYCHOLOGIST("PSYCHOLOGIST"),
  PSYCHIATRIST("PSYCHIATRIST"),
  /**
   * Fallback for raw values that match none of the known constants.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only real constants, never UNKNOWN__; keep it in step with knownValues() when adding
     * one.
     */
    val type: EnumType = EnumType(
      name = "CareDeliveryProviderType",
      values = listOf(
        "DOCTOR",
        "PSYCHOLOGIST",
        "PSYCHIATRIST",
      )
    )

    /**
     * Returns an array of defined enum values.
     */
    public fun knownValues(): Array<CareDeliveryProviderType> = arrayOf(DOCTOR, PSYCHOLOGIST, PSYCHIATRIST)

    /**
     * Returns enum value that matches the provided raw value
     * If no match, return [UNKNOWN__]
     */
    public fun safeValueOf(rawValue: String): CareDeliveryProviderType =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
