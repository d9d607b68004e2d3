/*
 * Maps the schema's ProviderTypeEnum strings to Kotlin constants, with UNKNOWN__ for any unlisted
 * string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ProviderTypeEnum(val rawValue: String) {
  facility("facility"),
  nonPhysician("nonPhysician"),
  physician("physician"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "ProviderTypeEnum",
      listOf("facility", "nonPhysician", "physician")
    )

    fun knownValues(): Array<ProviderTypeEnum> = arrayOf(
      facility,
      nonPhysician,
      physician
    )

    /**
     * An exact, case-sensitive match is required, so "Physician" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
