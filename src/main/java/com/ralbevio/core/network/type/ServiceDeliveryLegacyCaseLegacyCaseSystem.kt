/*
 * Maps the raw strings of a GraphQL enum to Kotlin constants, with UNKNOWN__ standing in for any
 * value not declared.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ServiceDeliveryLegacyCaseLegacyCaseSystem(
  val rawValue: String,
) {
  UNSPECIFIED("UNSPECIFIED"),
  JARVIS("JARVIS"),
  HUB("HUB"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ServiceDeliveryLegacyCaseLegacyCaseSystem",
        listOf("UNSPECIFIED", "JARVIS", "HUB"))

    /**
     * Leaves out UNKNOWN__, matching the three names given to type.
     */
    fun knownValues(): Array<ServiceDeliveryLegacyCaseLegacyCaseSystem> = arrayOf(UNSPECIFIED,
        JARVIS, HUB)

    /**
     * Scans every entry by rawValue, so "HUB" gives HUB, while "OTHER" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ServiceDeliveryLegacyCaseLegacyCaseSystem = entries.toTypedArray().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
