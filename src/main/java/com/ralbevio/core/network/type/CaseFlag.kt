/*
 * Maps case flag strings from the server onto ten named constants, with UNKNOWN__ standing in for
 * any string none of them match.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Case flag
 */
@Suppress("EnumEntryName", "unused")
enum class CaseFlag(
  val rawValue: String
) {
  VIP("VIP"),
  URGENT("URGENT"),
  STAT("STAT"),
  CLINICALLY_COMPLEX("CLINICALLY_COMPLEX"),
  UNDIAGNOSED("UNDIAGNOSED"),
  TEST("TEST"),
  BEHAVIORAL_HEALTH("BEHAVIORAL_HEALTH"),
  BILINGUAL("BILINGUAL"),
  CLINICALLY_URGENT("CLINICALLY_URGENT"),
  DEMO("DEMO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the ten server values in the same order as the entries; UNKNOWN__ is left out here and
     * in knownValues.
     */
    val type: EnumType = EnumType(
      "CaseFlag",
      listOf("VIP", "URGENT", "STAT", "CLINICALLY_COMPLEX", "UNDIAGNOSED", "TEST",
          "BEHAVIORAL_HEALTH", "BILINGUAL", "CLINICALLY_URGENT", "DEMO")
    )

    fun knownValues(): Array<CaseFlag> = arrayOf(
        VIP,
        URGENT,
        STAT,
        CLINICALLY_COMPLEX,
        UNDIAGNOSED,
        TEST,
        BEHAVIORAL_HEALTH,
        BILINGUAL,
        CLINICALLY_URGENT,
        DEMO
      )

    /**
     * Scans values() in declaration order, comparing rawValue exactly, so "URGENT" yields URGENT
     * and "urgent" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CaseFlag = values().firstOrNull { entry ->
      entry.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
