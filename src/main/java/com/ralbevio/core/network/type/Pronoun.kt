package com.ralbevio.core.network.type

import l2.b0_2

enum class Pronoun(
  val rawValue: String
) {
  HE("HE"),
  SHE("SHE"),
  THEY("THEY"),
  ZE("ZE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: b0_2 = b0_2(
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
     * Unmatched raw values map to UNKNOWN__ instead of throwing; UNKNOWN__ is left out of
     * knownValues and type.
     */
    fun safeValueOf(rawValue: String): Pronoun = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
