/*
 * Converts carrier designation strings into enum constants, with UNKNOWN__ catching any value the
 * three named entries do not match.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

@Suppress("EnumEntryName", "unused")
enum class CarrierDesignation(
  val rawValue: String
) {
  aetnaPreferredNetwork("aetnaPreferredNetwork"),
  blueDistinction("blueDistinction"),
  unitedPremium("unitedPremium"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the three real designations; UNKNOWN__ is kept out here and in knownValues.
     */
    val type: EnumType = EnumType(
      "CarrierDesignation",
      listOf("aetnaPreferredNetwork", "blueDistinction", "unitedPremium")
    )

    fun knownValues(): Array<CarrierDesignation> = arrayOf(
        aetnaPreferredNetwork,
        blueDistinction,
        unitedPremium
      )

    /**
     * Exact, case-sensitive scan: "blueDistinction" maps to blueDistinction, while
     * "BlueDistinction" maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CarrierDesignation = values().firstOrNull { entry ->
      entry.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
