/*
 * Maps raw flag strings to enum constants, with UNKNOWN__ catching any string outside the ten
 * listed values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ConciergeReferralFlag(
  val rawValue: String
) {
  UNSPECIFIED("UNSPECIFIED"),
  BILINGUAL("BILINGUAL"),
  CLINICALLY_URGENT("CLINICALLY_URGENT"),
  DEMO("DEMO"),
  VIP("VIP"),
  STAT("STAT"),
  CLINICALLY_COMPLEX("CLINICALLY_COMPLEX"),
  UNDIAGNOSED("UNDIAGNOSED"),
  TEST("TEST"),
  BEHAVIORAL_HEALTH("BEHAVIORAL_HEALTH"),
  /**
   * UNKNOWN__ is left out of the type's value list and knownValues, so callers see it only through
   * safeValueOf.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ConciergeReferralFlag",
      listOf("UNSPECIFIED", "BILINGUAL", "CLINICALLY_URGENT", "DEMO", "VIP", "STAT", "CLINICALLY_COMPLEX", "UNDIAGNOSED", "TEST", "BEHAVIORAL_HEALTH")
    )

    /**
     * Returns the ten known constants in declaration order, as a new array on each call.
     */
    fun knownValues(): Array<ConciergeReferralFlag> = arrayOf(
        UNSPECIFIED,
        BILINGUAL,
        CLINICALLY_URGENT,
        DEMO,
        VIP,
        STAT,
        CLINICALLY_COMPLEX,
        UNDIAGNOSED,
        TEST,
        BEHAVIORAL_HEALTH
    )

    /**
     * Uses an exact, case-sensitive match over every constant, so "vip" gives UNKNOWN__ while
     * "VIP" gives VIP.
     */
    fun safeValueOf(rawValue: String): ConciergeReferralFlag =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
