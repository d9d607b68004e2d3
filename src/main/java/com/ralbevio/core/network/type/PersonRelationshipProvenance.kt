package com.ralbevio.core.network.type

import l2.b0_2

public enum class PersonRelationshipProvenance(
  public val rawValue: String,
) {
  ELIGIBILITY("ELIGIBILITY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: b0_2 = b0_2("PersonRelationshipProvenance", listOf("ELIGIBILITY"))

    public fun knownValues(): Array<PersonRelationshipProvenance> = arrayOf(ELIGIBILITY)

    /**
     * ELIGIBILITY is the only known value; any other raw string maps to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): PersonRelationshipProvenance =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
