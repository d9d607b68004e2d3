/*
 * Maps raw strings to BiologicalSex entries, and any unmatched string falls back to UNKNOWN__. The
 * EnumType and knownValues both list only FEMALE, MALE and OTHER.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class BiologicalSex(
  val rawValue: String,
) {
  FEMALE("FEMALE"),
  MALE("MALE"),
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "BiologicalSex",
      listOf(
        "FEMALE",
        "MALE",
        "OTHER"
      )
    )

    /**
     * Exact, case-sensitive match on rawValue: "MALE" gives MALE, while "male" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BiologicalSex = BiologicalSex.entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns all values except [UNKNOWN__].
     */
    fun knownValues(): Array<BiologicalSex> = arrayOf(
      FEMALE,
      MALE,
      OTHER,
    )
  }
}
