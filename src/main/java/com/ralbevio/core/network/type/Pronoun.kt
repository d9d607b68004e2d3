/*
 * Maps the schema's Pronoun enum strings to constants. UNKNOWN__ catches any unrecognized raw
 * value and is left out of both type and knownValues.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class Pronoun(
  val rawValue: String
) {
  HE("HE"),
  SHE("SHE"),
  THEY("THEY"),
  ZE("ZE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "Pronoun",
      listOf(
        "HE",
        "SHE",
        "THEY",
        "ZE"
      )
    )

    fun knownValues(): Array<Pronoun> = arrayOf(
      HE,
      SHE,
      THEY,
      ZE
    )

    /**
     * The match is case-sensitive, so "ZE" gives ZE but "ze" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Pronoun = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
