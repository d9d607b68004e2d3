/*
 * Maps the schema's ProviderSearchesSortEnum strings to Kotlin constants, with UNKNOWN__ taking
 * any string outside score, distanceOnly and qualityOnly.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ProviderSearchesSortEnum(val rawValue: String) {
  score("score"),
  distanceOnly("distanceOnly"),
  qualityOnly("qualityOnly"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "ProviderSearchesSortEnum",
      listOf("score", "distanceOnly", "qualityOnly")
    )

    /**
     * UNKNOWN__ is left out here, so this array holds only the values named in the EnumType above.
     */
    fun knownValues(): Array<ProviderSearchesSortEnum> = arrayOf(
      score,
      distanceOnly,
      qualityOnly
    )

    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
