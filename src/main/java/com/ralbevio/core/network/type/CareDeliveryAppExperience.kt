package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * A simplified enum describing the care delivery app.
 * Example values: IH, DOD.
 */
enum class CareDeliveryAppExperience(val rawValue: String) {
  DOD("DOD"),
  IH("IH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CareDeliveryAppExperience",
      listOf(
        DOD.rawValue,
        IH.rawValue
      )
    )

    /**
     * Unmatched raw values map to UNKNOWN__ instead of throwing; matching is exact and
     * case-sensitive.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Leaves out UNKNOWN__, matching the type's value list.
     */
    fun knownValues() = arrayOf(
      DOD,
      IH
    )
  }
}
